package com.ralnerio.notebook.electricalsystemdesign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Wire size table: copper conductors, their size in mm² and their ampacity in amps at 60 °C (TW),
 * 75 °C (THW) and 90 °C (THHN). The first row is the header.
 */
public class Tab3 extends Fragment {
    ListView list;

    String[] AWG = {"AWG", "14", "12", "10", "8", "6", "4", "2", "1", "1/0", "2/0", "3/0", "4/0", "250", "300", "350"};
    String[] mmsqr = {"mm²", "2.0", "3.5", "5.5", "8.0", "14", "22", "30", "38", "50", "60", "80", "100", "125", "150", "175"};
    String[] TW = {"TW", "15", "20", "30", "40", "55", "70", "95", "110", "125", "145", "165", "195", "215", "240", "260"};
    String[] THW = {"THW", "20", "25", "35", "50", "65", "85", "115", "130", "150", "175", "200", "230", "255", "285", "310"};
    String[] THHN = {"THHN", "25", "30", "40", "55", "75", "95", "130", "145", "170", "195", "225", "260", "290", "320", "350"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_3, container, false);
        list = (ListView) v.findViewById(R.id.wireList);
        list.setAdapter(new CustomList(getActivity(), AWG, mmsqr, TW, THW, THHN));
        return v;
    }
}
