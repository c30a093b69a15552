/*
 * Feeds a ListView from two parallel string arrays: each row inflates cb_single_row and shows
 * AC[position] in one text view and DC[position] in the other. The row count comes from AC alone,
 * so DC must hold at least as many entries.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CB_List_Adapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] AC;
    private final String[] DC;
    public CB_List_Adapter(Activity context, String[] AC, String[] DC) {
        super(context, R.layout.cb_single_row, AC);
        this.context = context;
        this.AC = AC;
        this.DC = DC;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call; the view argument is not reused.
        View rowView = inflater.inflate(R.layout.cb_single_row, null, true);
        TextView CBAC = (TextView) rowView.findViewById(R.id.tv_CB_AC);
        TextView CBDC = (TextView) rowView.findViewById(R.id.tv_CD_DC);

        CBAC.setText(AC[position]);
        CBDC.setText(DC[position]);
        return rowView;
    }
}
