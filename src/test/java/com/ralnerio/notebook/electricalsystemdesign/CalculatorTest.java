/*
 * Drives the Single Phase and Three Phase pages through their views. Each test checks unit or load
 * boxes, fills power, voltage and power factor, and clicks Calculate. It then reads the result
 * TextViews and the latest toast. start builds a fresh resumed MainActivity for every test and
 * keeps the root views of the pager's first two fragments, which page looks up in the fragment
 * manager.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The calculators on MainActivity's first two pages, typed into and tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    MainActivity activity;
    View tab1, tab2;

    @Before
    public void start() {
        // setup runs create, start and resume, so the pager has attached its fragments; ViewPager
        // keeps only the current page and its neighbour, so pages 0 and 1 exist here but the wire
        // table does not.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab1 = page(0).getView();
        tab2 = page(1).getView();
    }

    Fragment page(int position) {
        // Relies on the fragment manager listing the pager's fragments in page order.
        return activity.getSupportFragmentManager().getFragments().get(position);
    }

    /** Types the three fields, then taps Calculate with the power field focused, as on a phone. */
    void calculate(View tab, String power, String voltage, String pf) {
        EditText powerField = tab.findViewById(R.id.ET_Current);
        powerField.setText(power);
        ((EditText) tab.findViewById(R.id.ET_Voltage)).setText(voltage);
        ((EditText) tab.findViewById(R.id.ET_Pf)).setText(pf);
        // Robolectric's setCurrentFocus makes getCurrentFocus return the power field during the
        // click, as a phone would after typing.
        shadowOf(activity).setCurrentFocus(powerField);
        tab.findViewById(R.id.btn_calculate).performClick();
    }

    static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    static void check(View tab, int id) {
        ((CheckBox) tab.findViewById(id)).setChecked(true);
    }

    @Test
    public void singlePhaseGivesAmpsAndWireSize() {
        check(tab1, R.id.cb_kw);
        check(tab1, R.id.cb_NonMotor);
        // 1 kW at 220 V and power factor 1 is 1000 / 220 = 4.545 A, shown as 4.55; under 20 A with
        // the non-motor box checked, that gives 14 AWG.
        calculate(tab1, "1", "220", "1");
        assertEquals("4.55Amps", text(tab1, R.id.TV_Amps));
        assertEquals("4.55Amps", ShadowToast.getTextOfLatestToast());
        assertEquals("14 AWG or 2.0mm Square, THHN", text(tab1, R.id.tv_wire));
        assertEquals("Suggested Wire Size :", text(tab1, R.id.tv_wireSize));
    }

    @Test
    public void unitBoxesActAsRadioButtonsAndHpMeansMotor() {
        // Watts is the unit before any box is checked.
        assertEquals("Watts", text(tab1, R.id.tv_unit));
        check(tab1, R.id.cb_kw);
        assertEquals("KW", text(tab1, R.id.tv_unit));
        assertFalse(((CheckBox) tab1.findViewById(R.id.cb_watts)).isChecked());

        check(tab1, R.id.cb_NonMotor);
        // Non-Motor was checked just before, yet checking HP still unchecks it and disables it.
        check(tab1, R.id.cb_hp);
        assertEquals("HP", text(tab1, R.id.tv_unit));
        assertFalse(((CheckBox) tab1.findViewById(R.id.cb_kw)).isChecked());
        assertTrue(((CheckBox) tab1.findViewById(R.id.cb_motor)).isChecked());
        assertFalse(((CheckBox) tab1.findViewById(R.id.cb_NonMotor)).isChecked());
        assertFalse(tab1.findViewById(R.id.cb_NonMotor).isEnabled());
    }

    @Test
    public void singlePhaseBandsIncludeTheirUpperLimit() {
        // Watts, the default unit, over 1 V and factor 1 gives the amps directly: 24 A is still 12
        // AWG, and 24.01 A moves to 10 AWG.
        calculate(tab1, "24", "1", "1");
        assertEquals("12 AWG or 3.5mm Square, THHN", text(tab1, R.id.tv_wire));
        calculate(tab1, "24.01", "1", "1");
        assertEquals("10 AWG or 5.5mm Square, THHN", text(tab1, R.id.tv_wire));
    }

    @Test
    public void singlePhaseUpTo20AmpsDependsOnTheLoad() {
        // With no load box checked, 15 A gives no size; the same amps then size differently for
        // non-motor and motor loads.
        calculate(tab1, "15", "1", "1");
        assertEquals("Please check Wire Size Table", text(tab1, R.id.tv_wire));
        check(tab1, R.id.cb_NonMotor);
        calculate(tab1, "15", "1", "1");
        assertEquals("14 AWG or 2.0mm Square, THHN", text(tab1, R.id.tv_wire));
        check(tab1, R.id.cb_motor);
        calculate(tab1, "15", "1", "1");
        assertEquals("12 AWG or 3.5mm Square, THHN", text(tab1, R.id.tv_wire));
    }

    @Test
    public void emptyFieldAsksForValuesAndKeepsTheResults() {
        calculate(tab1, "24", "1", "1");
        // An empty power field only toasts; the 24 A result and its wire size from the first call
        // stay on screen.
        calculate(tab1, "", "1", "1");
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals("24.0Amps", text(tab1, R.id.TV_Amps));
        assertEquals("12 AWG or 3.5mm Square, THHN", text(tab1, R.id.tv_wire));

        // On Three Phase an empty voltage toasts too, and TV_Amps stays empty since nothing was
        // calculated on that page.
        calculate(tab2, "10", "", "0.8");
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(tab2, R.id.TV_Amps));
    }

    @Test
    public void calculateWithNoFocusedViewShowsTheToast() {
        // No field is filled or focused before this click.
        tab1.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion depend on tab2's own click rather than on
        // the first toast.
        ShadowToast.reset();
        tab2.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threePhaseGivesAmpsAndWireSize() {
        check(tab2, R.id.cb_kw);
        // 10 kW over √3 · 400 V · 0.8 = 554.3 is 18.04 A, which the three-phase page sizes at 12
        // AWG with no load box checked.
        calculate(tab2, "10", "400", "0.8");
        assertEquals("18.04Amps", text(tab2, R.id.TV_Amps));
        assertEquals("18.04Amps", ShadowToast.getTextOfLatestToast());
        assertEquals("12 AWG or 3.5mm Square, THHN", text(tab2, R.id.tv_wireSize3_ans));
        assertEquals("Suggested Wire Size :", text(tab2, R.id.tv_wireSize3));

        // 3810 W at 100 V gives 22 A, one band above.
        check(tab2, R.id.cb_watts);
        calculate(tab2, "3810", "100", "1");
        assertEquals("10 AWG or 5.5mm Square, THHN", text(tab2, R.id.tv_wireSize3_ans));
    }
}
