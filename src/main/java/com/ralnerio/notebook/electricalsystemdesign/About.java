/*
 * Shows one padded TextView built in code; onCreate reads the string resource id held in text, so
 * a subclass must set text earlier, in its constructor, as Help does.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * Shows one text from strings.xml: the app's name and version.
 */
public class About extends ActionBarActivity {
    int text = R.string.about_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText(text);
        setContentView(view);
    }
}
