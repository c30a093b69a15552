/*
 * Opens Circuit_breaker, MainActivity, About and Help under Robolectric and checks what they show
 * and where their toolbar menus lead. row renders one breaker list row into a fresh view and joins
 * its AC and DC texts. tap fires a menu item on the activity's toolbar and returns the class name
 * of the next intent Robolectric recorded as started. shownText reads the single TextView an
 * activity placed as its content.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The circuit breaker table and the menu that opens it and the other screens. */
@RunWith(RobolectricTestRunner.class)
public class CircuitBreakerTest {
    static String row(ListView list, int position) {
        // A null convertView makes the adapter build a new row rather than reuse one.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_CB_AC)).getText().toString().trim() + " / "
                + ((TextView) row.findViewById(R.id.tv_CD_DC)).getText();
    }

    /** Taps a toolbar menu item as a user does and names the activity it starts. */
    static String tap(Activity activity, int item) {
        // The activities return the super call, false for these items: the started activity tells.
        ((Toolbar) activity.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(item, 0);
        // getNextStartedActivity takes the intent off Robolectric's queue, so consecutive taps
        // each read their own; if the item started nothing it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsAcAndDcRatings() {
        Circuit_breaker activity = Robolectric.buildActivity(Circuit_breaker.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.cblist);
        // The list holds 20 rows, and the last row's AC text is ~.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("15 Amps / 0.5 Amp", row(list, 0));
        assertEquals("200 Amps / 30 Amps", row(list, 15));
        assertEquals("~ / 63 Amps", row(list, 19));
    }

    @Test
    public void mainMenuStartsCircuitBreakerAboutAndHelp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Circuit_breaker.class.getName(), tap(activity, R.id.action_CircuitBreaker));
        assertEquals(About.class.getName(), tap(activity, R.id.action_About));
        assertEquals(Help.class.getName(), tap(activity, R.id.action_tips));
    }

    static String shownText(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // android.R.id.content is the frame setContentView fills, so child 0 is the TextView About
        // builds in onCreate.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aboutAndHelpShowTheirTexts() {
        assertTrue(shownText(About.class).startsWith("Electrical System Design, version 1.0."));
        assertTrue(shownText(Help.class).contains("enter 0.8 for a motor load when it is not known, 1 otherwise"));
    }

    @Test
    public void circuitBreakerGoesBackToMainActivity() {
        Circuit_breaker activity = Robolectric.buildActivity(Circuit_breaker.class).setup().get();
        assertEquals(MainActivity.class.getName(), tap(activity, R.id.action_singlePhase));

        // Robolectric's navigateUpTo starts nothing: the Up arrow is handled, toward the parent.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // getParentActivityIntent reads the parent declared for the activity, here MainActivity,
        // the same target as the singlePhase item.
        assertEquals(MainActivity.class.getName(),
                NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }
}
