/*
 * Checks MainActivity's start under Robolectric: the toolbar title, the three page titles and the
 * fragments behind the first two pages. It also checks the rows that the wire size table's list
 * renders once the pager shows the third page.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithToolbarAsActionBarAndTheCalculatorTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The toolbar shows the activity's title only once it is the support action bar.
        assertEquals("Electrical System Design", activity.toolbar.getTitle());
        assertEquals("Single Phase", activity.pager.getAdapter().getPageTitle(0));
        assertEquals("Three Phase", activity.pager.getAdapter().getPageTitle(1));
        assertEquals("Wire Size Table", activity.pager.getAdapter().getPageTitle(2));
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof Tab1);
        assertTrue(pages.get(1) instanceof Tab2);
    }

    /**
     * Joins the AWG, mm², TW, THW and THHN texts of one freshly built row with spaces, trimming
     * the trailing one.
     */
    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        String text = "";
        for (int id : new int[] {R.id.AWG, R.id.mmsqr, R.id.TW, R.id.THW, R.id.THHN}) {
            text += ((TextView) row.findViewById(id)).getText() + " ";
        }
        return text.trim();
    }

    @Test
    public void thirdPageListsTheWireSizeTable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager creates a page only when it is current or next to the current one, so without
        // this wireList is not in the hierarchy.
        activity.pager.setCurrentItem(2);
        ListView list = (ListView) activity.findViewById(R.id.wireList);

        // 16 rows: the header plus 15 wire sizes, from 14 AWG up to 350.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("AWG mm² TW THW THHN", row(list, 0));
        assertEquals("12 3.5 20 25 30", row(list, 2));
        assertEquals("350 175 260 310 350", row(list, 15));
    }
}
