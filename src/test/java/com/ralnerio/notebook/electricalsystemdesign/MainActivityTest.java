package com.ralnerio.notebook.electricalsystemdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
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
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof Tab1);
        assertTrue(pages.get(1) instanceof Tab2);
    }
}
