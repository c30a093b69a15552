/*
 * Three-phase version of the load calculator. One of four unit checkboxes selects the multiplier
 * to watts. The calculate handler divides power times that multiplier by voltage, power factor and
 * the square root of three, then maps the unrounded current to a suggested THHN wire size.
 * onCheckedChanged keeps the unit boxes mutually exclusive and sets unitValue, which the click
 * handler installed by registerListeners reads. There is no motor or non-motor choice here, so the
 * band depends on the current alone.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Tab2 extends Fragment implements CompoundButton.OnCheckedChangeListener {

    private CheckBox CB_Watts, CB_Kw, CB_VA, CB_HP;
    EditText voltage, power, pf;
    TextView amps, calculated,WireSize_ans, WireSize;
    Button reset, calculate;
    /**
     * Multiplier from the entered unit to watts: 1 for Watts and VA, 1000 for KW, 746 for HP. It
     * starts at 1 before any box is checked.
     */
    int unitValue = 1;
    public TextView unitName;
    // square root of 3 scaled by 1000
    int sqrtof3 = 1732;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_2, container, false);
        calculate = (Button) v.findViewById(R.id.btn_calculate);
        voltage = (EditText) v.findViewById(R.id.ET_Voltage);
        calculated = (TextView) v.findViewById(R.id.TV_Ampere);
        power = (EditText) v.findViewById(R.id.ET_Current);
        WireSize =(TextView)v.findViewById(R.id.tv_wireSize3);
        amps = (TextView) v.findViewById(R.id.TV_Amps);
        CB_Watts = (CheckBox) v.findViewById(R.id.cb_watts);
        WireSize_ans = (TextView)v.findViewById(R.id.tv_wireSize3_ans);
        CB_Kw = (CheckBox) v.findViewById(R.id.cb_kw);
        CB_VA = (CheckBox) v.findViewById(R.id.cb_va);
        CB_HP = (CheckBox) v.findViewById(R.id.cb_hp);
        pf = (EditText) v.findViewById(R.id.ET_Pf);
        unitName = (TextView) v.findViewById(R.id.tv_unit);

        CB_Watts.setOnCheckedChangeListener(this);
        CB_Kw.setOnCheckedChangeListener(this);
        CB_VA.setOnCheckedChangeListener(this);
        CB_HP.setOnCheckedChangeListener(this);
        registerListeners();
        return v;
    }

    /**
     * Each setChecked(false) on another checked box re-enters this method through that box's else
     * branch, which makes all four boxes clickable. Each checked branch therefore sets its own box
     * unclickable only after clearing the others, so the selected unit cannot be tapped off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        //handling the unit checked
        switch (buttonView.getId()) {
            case R.id.cb_watts:
                if (CB_Watts.isChecked()) {
                    CB_Kw.setChecked(false);
                    CB_VA.setChecked(false);
                    CB_HP.setChecked(false);
                    // Every unit uses the same hint here; only the unit label and unitValue differ
                    // between the branches.
                    power.setHint("Three Phase Power...");
                    unitName.setText("Watts");
                    CB_Watts.setClickable(false);
                    unitValue = 1;
                }
                else
                {
                    CB_Watts.setClickable(true);
                    CB_Kw.setClickable(true);
                    CB_VA.setClickable(true);
                    CB_HP.setClickable(true);
                }
                break;
            case R.id.cb_kw:

                if (CB_Kw.isChecked()) {
                    CB_Watts.setChecked(false);
                    CB_VA.setChecked(false);
                    CB_HP.setChecked(false);
                    power.setHint("Three Phase Power...");
                    unitName.setText("KW");
                    CB_Kw.setClickable(false);
                    // KW times 1000 gives watts before the three-phase division.
                    unitValue = 1000;
                }
                else
                {
                    CB_Watts.setClickable(true);
                    CB_Kw.setClickable(true);
                    CB_VA.setClickable(true);
                    CB_HP.setClickable(true);
                }
                break;
            case R.id.cb_va:
                if (CB_VA.isChecked()) {
                    CB_Watts.setChecked(false);
                    CB_Kw.setChecked(false);
                    CB_HP.setChecked(false);
                    power.setHint("Three Phase Power...");
                    unitName.setText("VA");
                    CB_VA.setClickable(false);
                    unitValue = 1;
                }
                else
                {
                    CB_Watts.setClickable(true);
                    CB_Kw.setClickable(true);
                    CB_VA.setClickable(true);
                    CB_HP.setClickable(true);
                }
                break;
            case R.id.cb_hp:
                if (CB_HP.isChecked()) {
                    CB_Watts.setChecked(false);
                    CB_VA.setChecked(false);
                    CB_Kw.setChecked(false);
                    power.setHint("Three Phase Power...");
                    unitName.setText("HP");
                    CB_HP.setClickable(false);
                    // 746 watts per horsepower; the calculate handler repeats this literal for HP,
                    // so both must change together.
                    unitValue = 746;
                }
                else
                {
                    CB_Watts.setClickable(true);
                    CB_Kw.setClickable(true);
                    CB_VA.setClickable(true);
                    CB_HP.setClickable(true);
                }
                break;
        }
    }

    /**
     * Installs the calculate handler; it needs the views found in onCreateView, which is why it is
     * called there after the lookups.
     */
    private void registerListeners() {
        calculate.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Empty or non-numeric fields make parseFloat throw,
                                             // and the catch shows a toast while the result views
                                             // keep their previous text.
                                             try {




                                                 float powerValue = Float.parseFloat(power.getText().toString());
                                                 float voltageValue = Float.parseFloat(voltage.getText().toString());
                                                 // A zero voltage or power factor gives Infinity or
                                                 // NaN rather than an exception; neither passes a
                                                 // band test, so the final else runs.
                                                 float pfValue = Float.parseFloat(pf.getText().toString());
                                                 float ampere;
                                                 if (CB_HP.isChecked()) {
                                                     // The extra factor of 1000 cancels the scaled 1732,
                                                     // so this is P * 746 / (V * pf * 1.732): 10 HP at
                                                     // 460 V and pf 0.8 gives 7,460,000 / 637,376 ≈ 11.70
                                                     // A.
                                                     ampere = powerValue * 746 * 1000 / (voltageValue * pfValue * sqrtof3 );
                                                     }
                                                 else {
                                                     // Example: 10 KW at 400 V and pf 0.8 gives 10 * 1000
                                                     // * 1000 / (400 * 0.8 * 1732) = 10,000,000 / 554,240
                                                     // ≈ 18.04 A, which falls in the first band.
                                                     ampere = powerValue * unitValue * 1000 / (voltageValue * pfValue * sqrtof3 );
                                                 }

                                                 // Two-decimal rounding is for display only. The
                                                 // bands below compare the unrounded ampere, so 20.004
                                                 // shows as 20.0 but picks the band above 20.
                                                 double roundOff = (double) Math.round(ampere * 100.0) / 100;
                                                 // The string form of a double drops trailing zeros,
                                                 // so 11.70 displays as 11.7Amps.
                                                 amps.setText(roundOff + "Amps");
                                                 Toast.makeText(getActivity(), amps.getText(), Toast.LENGTH_SHORT).show();

                                                 // The first band has no lower bound, so any current
                                                 // up to 20 A, including zero or a negative result
                                                 // from negative input, suggests 12 AWG. The band
                                                 // edges match Tab1's above 20 A, but the sizes named
                                                 // here are set separately, so 22 A gives 10 AWG.
                                                 if (ampere <= 20) {
                                                     WireSize_ans.setText("12 AWG or 3.5mm Square, THHN");
                                                 }
                                                 else if(ampere <= 24 && ampere > 20)
                                                     WireSize_ans.setText("10 AWG or 5.5mm Square, THHN");
                                                 else if (ampere <= 32 && ampere > 24) {
                                                     WireSize_ans.setText("8 AWG or 8.0mm Square, THHN");
                                                 } else if (ampere <= 44 && ampere > 32)
                                                     WireSize_ans.setText("6 AWG or 14mm Square, THHN");
                                                 else if (ampere <= 60 && ampere > 44)
                                                     WireSize_ans.setText("4 AWG or 22mm Square, THHN");
                                                 else if (ampere <= 76 && ampere > 60)
                                                     WireSize_ans.setText("2 AWG or 30mm Square, THHN");
                                                 else if (ampere <= 88 && ampere > 76)
                                                     WireSize_ans.setText("1 AWG or 38mm Square, THHN");
                                                 else if (ampere <= 104 && ampere > 88)
                                                     WireSize_ans.setText("1/0 AWG or 50mm Square, THHN");
                                                 else if (ampere <= 120 && ampere > 104)
                                                     WireSize_ans.setText("2/0 or 60mm Square, THHN");
                                                 else if (ampere <= 136 && ampere > 120)
                                                     WireSize_ans.setText("3/0 AWG or 70mm Square, THHN");
                                                 else if (ampere <= 156 && ampere > 136)
                                                     WireSize_ans.setText("4/0 AWG or 100mm Square, THHN");
                                                 else if (ampere <= 180 && ampere > 156)
                                                     WireSize_ans.setText("250 AWG or 125mm Square, THHN");
                                                 else if (ampere <= 208 && ampere > 180)
                                                     WireSize_ans.setText("300 AWG or 150mm Square, THHN");
                                                 else if (ampere <= 232 && ampere > 208)
                                                     WireSize_ans.setText("350 AWG or 175mm Square, THHN");
                                                 else {
                                                     // Reached above 232 A and for NaN or Infinity.
                                                     WireSize_ans.setText("Please check Wire Size Table");
                                                 }

                                                 // The captions change only on a successful
                                                 // calculation, after the result text has been set.
                                                 calculated.setText("Calculated Ampere :");
                                                 WireSize.setText("Suggested Wire Size :");

                                             } catch (Throwable e) {
                                                 Toast.makeText(getActivity(), "Please Enter Values", Toast.LENGTH_SHORT).show();
                                             }

                                             // Sits outside the try, so the keyboard is hidden
                                             // after both a result and an input error.
                                             InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                             imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                         }
                                     }
        );
    }
}
