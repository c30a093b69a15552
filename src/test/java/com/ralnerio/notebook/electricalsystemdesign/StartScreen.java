/*
 * Prints the toolbar title, each pager tab title and the first page's text views to standard
 * output; print walks the view tree depth first.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, the app's host here, starts MainActivity as Android does, and this
 * prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        for (int i = 0; i < activity.pager.getAdapter().getCount(); i++) {
            System.out.println("Tab: " + activity.pager.getAdapter().getPageTitle(i));
        }
        print(activity.getSupportFragmentManager().getFragments().get(0).getView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText, CheckBox and Button are TextViews too, so they print when they have text
            // or a hint; empty views without a hint are skipped.
            if (text.length() > 0 || text.getHint() != null) {
                // Checked boxes get an [x] prefix and hints follow in brackets, so the printout
                // shows state as well as labels.
                String box = text instanceof CompoundButton && ((CompoundButton) text).isChecked() ? "[x] " : "";
                System.out.println("  " + box + text.getText() + (text.getHint() == null ? "" : "[" + text.getHint() + "]"));
            }
        } else if (view instanceof ViewGroup) {
            // Children print in layout order, all with the same two-space indent whatever their
            // depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
