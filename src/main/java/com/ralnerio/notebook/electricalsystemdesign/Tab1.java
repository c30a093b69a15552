/*
 * Single-phase load calculator. The user picks one power unit and a motor or non-motor load type
 * with checkboxes, enters power, voltage and power factor, and taps calculate to get the current
 * and a suggested THHN wire size. onCheckedChanged keeps the unit boxes mutually exclusive and
 * stores a multiplier to watts in unitValue, which the click handler installed by
 * registerListeners reads. The load type decides the band only for currents up to 20 A. Unchecking
 * one box inside another box's handler re-enters onCheckedChanged, so the order of steps in each
 * branch matters.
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

/**
 * unitValue holds the multiplier from the entered unit to watts: 1 for Watts and VA, 1000 for KW
 * and 746 for HP. It starts at 1, the Watts value.
 */
public class Tab1 extends Fragment implements CompoundButton.OnCheckedChangeListener {
    private CheckBox CB_Watts, CB_Kw, CB_VA, CB_HP, CB_Motor, CB_nonMotor;
    EditText voltage, power, pf;
    TextView amps, wireSize, Calculated_amps, wireDisplay;
    Button reset, calculate;
    public TextView unitName;
//    for conversion from HP to Watts factor is 746;
    int unitValue = 1, Load = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_1, container, false);
        calculate = (Button) v.findViewById(R.id.btn_calculate);
        voltage = (EditText) v.findViewById(R.id.ET_Voltage);
        power = (EditText) v.findViewById(R.id.ET_Current);
        amps = (TextView) v.findViewById(R.id.TV_Amps);
        CB_Watts = (CheckBox) v.findViewById(R.id.cb_watts);
        CB_Kw = (CheckBox) v.findViewById(R.id.cb_kw);
        CB_VA = (CheckBox) v.findViewById(R.id.cb_va);
        CB_HP = (CheckBox) v.findViewById(R.id.cb_hp);
        CB_nonMotor = (CheckBox) v.findViewById(R.id.cb_NonMotor);
        CB_Motor = (CheckBox) v.findViewById(R.id.cb_motor);
        pf = (EditText) v.findViewById(R.id.ET_Pf);
        unitName = (TextView) v.findViewById(R.id.tv_unit);
        wireSize = (TextView) v.findViewById(R.id.tv_wire);
        Calculated_amps = (TextView) v.findViewById(R.id.TV_Ampere);
        wireDisplay = (TextView) v.findViewById(R.id.tv_wireSize);

        CB_Watts.setOnCheckedChangeListener(this);
        CB_Kw.setOnCheckedChangeListener(this);
        CB_VA.setOnCheckedChangeListener(this);
        CB_HP.setOnCheckedChangeListener(this);
        CB_nonMotor.setOnCheckedChangeListener(this);
        CB_Motor.setOnCheckedChangeListener(this);
        registerListeners();

        // A box that the layout already checks fires no listener, so Watts is made unclickable
        // here to match what its branch would have set.
        if(CB_Watts.isChecked())
        {
            CB_Watts.setClickable(false);
        }
        return v;
    }

    /**
     * Runs on every state change, including the ones this method causes through setChecked, so one
     * tap can nest several calls. A checked unit box clears the other three, sets the hint, label
     * and unitValue, and makes itself unclickable, so tapping the selected unit cannot leave no
     * unit chosen. Unchecking any unit box makes all four clickable again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        //handling the unit checked
        switch (buttonView.getId()) {
            case R.id.cb_watts:
                if (CB_Watts.isChecked()) {
                    // Each setChecked(false) on a checked box re-enters this method through that
                    // box's else branch, which makes all four unit boxes clickable; that is why
                    // setClickable(false) on Watts comes after these calls.
                    CB_Kw.setChecked(false);
                    CB_VA.setChecked(false);
                    CB_HP.setChecked(false);
                    power.setHint("Enter Values in Watts.....");
                    unitName.setText("Watts");
                    CB_Watts.setClickable(false);
                    unitValue = 1;
                    // Non-motor may have been disabled by the HP branch; each non-HP unit enables
                    // it again.
                    CB_nonMotor.setEnabled(true);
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
                    power.setHint("Enter Values in KW.....");
                    unitName.setText("KW");
                    CB_Kw.setClickable(false);
                    // Kilowatts times 1000 give watts, so 2 KW at 230 V and power factor 0.8 gives
                    // 2000 / 184 = 10.87 A.
                    unitValue = 1000;
                    CB_nonMotor.setEnabled(true);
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
                    power.setHint("Enter Values in VA.....");
                    unitName.setText("VA");
                    unitValue = 1;
                    CB_VA.setClickable(false);
                    CB_nonMotor.setEnabled(true);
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
                    power.setHint("Enter Values in HP.....");
                    unitName.setText("HP");
                    CB_HP.setClickable(false);
                    // HP is treated only as a motor load. Non-motor is unchecked and disabled, and
                    // checking Motor re-enters the motor case, which sets the 0.8 power factor
                    // hint and makes Motor unclickable.
                    CB_nonMotor.setEnabled(false);
                    CB_nonMotor.setChecked(false);
                    CB_Motor.setChecked(true);
                    // 746 watts per horsepower; the calculate handler also hard-codes 746 when HP
                    // is checked, so both places must change together.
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
            case R.id.cb_NonMotor:
                if(CB_nonMotor.isChecked())
                {
                    // Like the unit boxes, the checked load type is made unclickable, so it can
                    // only be cleared by picking the other type.
                    CB_nonMotor.setClickable(false);
                    // Unchecking Motor re-enters this method in the motor case, whose else branch
                    // makes Motor clickable again.
                    CB_Motor.setChecked(false);
                    pf.setHint(" Enter 1 if not Available.....");
                }
                else
                {
                    CB_nonMotor.setClickable(true);
                    // Unchecking non-motor ends here; only the checked case falls through into the
                    // motor case below.
                    break;
                }
                // when checked, falls through to the motor handling
            case R.id.cb_motor:
                // Reached directly or by fall-through from non-motor. After the fall-through,
                // Motor has just been unchecked, so the else branch runs and only makes Motor
                // clickable.
                if(CB_Motor.isChecked())
                {
                    // Re-enters the non-motor case with that box unchecked, which makes it
                    // clickable and breaks.
                    CB_nonMotor.setChecked(false);
                    pf.setHint("Enter 0.8 if not Available.....");
                    CB_Motor.setClickable(false);
                }
                else
                {
                    CB_Motor.setClickable(true);
                }
                default:
                    break;
        }
    }

    /**
     * Installs the calculate handler. It parses the three fields, computes single-phase current as
     * power times unitValue divided by voltage times power factor, shows the result rounded, and
     * picks a wire size band from the unrounded value.
     */
    private void registerListeners() {


        calculate.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Any parse failure, such as an empty field or text
                                             // that is not a number, throws and lands in the
                                             // catch, which shows a toast; the result views keep
                                             // what they held before.
                                             try {

                                                 float powerValue = Float.parseFloat(power.getText().toString());
                                                 float voltageValue = Float.parseFloat(voltage.getText().toString());
                                                 // A zero voltage or power factor does not throw:
                                                 // float division yields Infinity or NaN, which meet
                                                 // no band test, so the final else runs.
                                                 float pfValue = Float.parseFloat(pf.getText().toString());
                                                 float ampere;
                                                 // Only HP uses the literal 746; every other unit
                                                 // goes through unitValue, so 1.5 KW at 120 V and
                                                 // power factor 1 gives 1.5 * 1000 / 120 = 12.5 A.
                                                 if (CB_HP.isChecked()) {
                                                     ampere = powerValue * 746 / (voltageValue * pfValue);
                                                 } else {
                                                     ampere = powerValue * unitValue / (voltageValue * pfValue);
                                                 }
                                                 // Rounding to two decimals is for display only. The
                                                 // bands below compare the unrounded ampere, so 20.004
                                                 // shows as 20.0 but falls in the band above 20.
                                                 double roundOff = (double) Math.round(ampere * 100.0) / 100;
                                                 amps.setText(roundOff + "Amps");
                                                 Toast.makeText(getActivity(), amps.getText(), Toast.LENGTH_SHORT).show();


                                                 // The first three branches depend on the load type.
                                                 // Non-motor up to 20 A gives 14 AWG, motor up to 20
                                                 // A gives 12 AWG, and with neither box checked a
                                                 // current of 20 A or less matches nothing until the
                                                 // final else. Above 20 A the load type is ignored,
                                                 // so 30 A gives 10 AWG.
                                                 if (CB_nonMotor.isChecked() && ampere <= 8) {
                                                     wireSize.setText("14 AWG or 2.0mm Square, THHN");
                                                 } else if (CB_nonMotor.isChecked() && ampere <= 20 && ampere>8)
                                                     wireSize.setText("14 AWG or 2.0mm Square, THHN");
                                                 else if (CB_Motor.isChecked() && ampere <= 20) {
                                                     wireSize.setText("12 AWG or 3.5mm Square, THHN");
                                                 }
                                                 else if(ampere <= 24 && ampere>20) {
                                                     wireSize.setText("12 AWG or 3.5mm Square, THHN");
                                                 }
                                                 else if (ampere <= 32 && ampere > 24) {
                                                     wireSize.setText("10 AWG or 5.5mm Square, THHN");
                                                 } else if (ampere <= 44 && ampere > 32)
                                                     wireSize.setText("8 AWG or 8.0mm Square, THHN");
                                                 else if (ampere <= 60 && ampere > 44)
                                                     wireSize.setText("6 AWG or 14mm Square, THHN");
                                                 else if (ampere <= 76 && ampere > 60)
                                                     wireSize.setText("4 AWG or 22mm Square, THHN");
                                                 else if (ampere <= 88 && ampere > 76)
                                                     wireSize.setText("2 AWG or 30mm Square, THHN");
                                                 else if (ampere <= 104 && ampere > 88)
                                                     wireSize.setText("1 AWG or 38mm Square, THHN");
                                                 else if (ampere <= 120 && ampere > 104)
                                                     wireSize.setText("1/0 or 50mm Square, THHN");
                                                 else if (ampere <= 136 && ampere > 120)
                                                     wireSize.setText("2/0 AWG or 60mm Square, THHN");
                                                 else if (ampere <= 156 && ampere > 136)
                                                     wireSize.setText("3/0 AWG or 80mm Square, THHN");
                                                 else if (ampere <= 180 && ampere > 156)
                                                     wireSize.setText("4/0 AWG or 100mm Square, THHN");
                                                 else if (ampere <= 208 && ampere > 180)
                                                     wireSize.setText("250 AWG or 125mm Square, THHN");
                                                 else if (ampere <= 232 && ampere > 208)
                                                     wireSize.setText("300 AWG or 150mm Square, THHN");
                                                 else if (ampere <= 256 && ampere > 232)
                                                     wireSize.setText("350 AWG or 175mm Square, THHN");
                                                 else {
                                                     // Reached above 256 A, for NaN or Infinity, and for
                                                     // 20 A or less when no load type is checked.
                                                     wireSize.setText("Please check Wire Size Table");
                                                 }

                                                 // The captions are set only after a successful
                                                 // calculation, so they keep the layout's text until
                                                 // the first valid result.
                                                 Calculated_amps.setText("Calculated Ampere :");
                                                 wireDisplay.setText("Suggested Wire Size :");
                                             } catch (Throwable e) {
                                                 Toast.makeText(getActivity(), "Please Enter Values", Toast.LENGTH_SHORT).show();
                                             }
                                             // Runs after both the success path and the catch, so
                                             // the keyboard is hidden whether or not the input
                                             // parsed.
                                             InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                             imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                         }
                                     }
        );
    }

    private void ResetListener() {
    }
}
