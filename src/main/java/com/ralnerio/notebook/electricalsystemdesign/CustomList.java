/*
 * Adapter that renders one table row per index from five parallel string arrays, writing the AWG,
 * mmsqr, TW, THW and THHN values into the matching text views of tab3_single_row. The row count is
 * taken from the AWG array passed to the superclass, so the other four arrays must each hold at
 * least that many entries.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] AWG;
    private final String[] mmsqr;
    private final String[] TW;
    private final String[] THW;
    private final String[] THHN;

    public CustomList(Activity context, String[] AWG, String[] mmsqr,String[] TW,String[] THW,String[] THHN) {
        super(context, R.layout.tab3_single_row, AWG);
        this.context = context;
        this.AWG = AWG;
        this.mmsqr = mmsqr;
        this.TW = TW;
        this.THW = THW;
        this.THHN = THHN;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row and looks up its five text views, then fills them all from
        // the same position so the columns stay aligned.
        View rowView = inflater.inflate(R.layout.tab3_single_row, null, true);
        TextView AWGtitle = (TextView) rowView.findViewById(R.id.AWG);
        TextView mmsqrTitle = (TextView) rowView.findViewById(R.id.mmsqr);
        TextView TWTitle = (TextView) rowView.findViewById(R.id.TW);
        TextView THWTitle = (TextView) rowView.findViewById(R.id.THW);
        TextView THHNTitle = (TextView) rowView.findViewById(R.id.THHN);

        AWGtitle.setText(AWG[position]);
        mmsqrTitle.setText(mmsqr[position]);
        TWTitle.setText(TW[position]);
        THWTitle.setText(THW[position]);
        THHNTitle.setText(THHN[position]);

        return rowView;
    }
}
