/*
 * Shows a two-column reference list of circuit breaker ratings, with AC on one side and DC on the
 * other, under a toolbar with an options menu. onCreate installs the toolbar as the action bar and
 * then configures it. It then hands both arrays to CB_List_Adapter, which draws row i from AC[i]
 * and DC[i]. Menu choices open other screens of the app.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Circuit_breaker extends ActionBarActivity {
    ListView cblist;
    Toolbar toolbar;

    /**
     * Sixteen AC ratings followed by four tilde placeholders, which pad AC to the twenty entries
     * of DC; the adapter counts rows from AC, so without the padding the last four DC values would
     * never appear.
     */
    String[] AC =
            {
                    "15 Amps",
                    "20 Amps",
                    "25 Amps",
                    "30 Amps",
                    "40 Amps",
                    "50 Amps",
                    "60 Amps",
                    "70 Amps",
                    "80 Amps",
                    "90 Amps",
                    "100 Amps",
                    "110 Amps",
                    "125 Amps",
                    "150 Amps",
                    "175 Amps",
                    "200 Amps",
                    "        ~        ",
                    "        ~        ",
                    "        ~        ",
                    "        ~        ",
            };
    /**
     * Twenty DC ratings, aligned by index with AC; it must stay at least as long as AC, or getView
     * throws on the extra rows.
     */
    String[] DC =
            {
                    "0.5 Amp",
                    "1 Amp",
                    "1.5 Amps",
                    "2 Amps",
                    "3 Amps",
                    "4 Amps",
                    "5 Amps",
                    "6 Amps",
                    "7 Amps",
                    "8 Amps",
                    "10 Amps",
                    "13 Amps",
                    "15 Amps",
                    "20 Amps",
                    "25 Amps",
                    "30 Amps",
                    "35 Amps",
                    "40 Amps",
                    "50 Amps",
                    "63 Amps",
            };


    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cb_list);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar becomes the action bar here, so the two calls below configure it; the Up
        // arrow they enable arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CB_List_Adapter adapter = new CB_List_Adapter(this, AC, DC);
        cblist = (ListView) findViewById(R.id.cblist);
        cblist.setAdapter(adapter);
        cblist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Each id test is independent, and after any match the item is still passed on to the
        // superclass, whose result is returned.
        if (id == R.id.action_About) {
            startActivity(new Intent(this, About.class));
        }
        if (id == android.R.id.home) {
            // Goes to the parent activity named in the manifest for this screen.
            NavUtils.navigateUpFromSameTask(this);
        }

        if (id == R.id.action_singlePhase) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if(id == R.id.action_tips)
        {
            startActivity(new Intent(this, Help.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
