package com.ralnerio.notebook.electricalsystemdesign;

/**
 * The tips, shown as About shows its text.
 */
public class Help extends About {
    public Help() {
        text = R.string.help_text;
    }
}
