/*
 * Sets up the launcher screen: the layout's toolbar becomes the support action bar, so the menu
 * inflated in onCreateOptionsMenu appears on it, and a ViewPager gets a three-page adapter. Menu
 * items start About, Circuit_breaker or Help, or move the pager back to its first page. The
 * adapter's titles array fixes the page count and titles, while getItem maps positions 0 and 1 to
 * Tab1 and Tab2 and every other position to Tab3.
 */
package com.ralnerio.notebook.electricalsystemdesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher: the toolbar and a pager with the calculators on their tabs.
 */
public class MainActivity extends ActionBarActivity {
    Toolbar toolbar;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since findViewById returns null before it.
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The same items as Circuit_breaker's menu; Single Phase is the first page here.
        int id = item.getItemId();
        // Ids are tested in separate ifs; each item matches at most one, and every path still
        // returns the super call's result.
        if (id == R.id.action_About) {
            startActivity(new Intent(this, About.class));
        }
        if (id == R.id.action_CircuitBreaker) {
            startActivity(new Intent(this, Circuit_breaker.class));
        }
        if (id == R.id.action_singlePhase) {
            pager.setCurrentItem(0);
        }
        if (id == R.id.action_tips) {
            startActivity(new Intent(this, Help.class));
        }
        return super.onOptionsItemSelected(item);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        // One title a page, in getItem's order.
        final int[] titles = {R.string.single_phase, R.string.three_phase, R.string.wire_size_table};

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new Tab1();
            }
            if (position == 1) {
                return new Tab2();
            }
            // Any position past 1 gets Tab3, so a fourth title added to titles without a branch
            // here would show another Tab3.
            return new Tab3();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 2 throw; getString is the enclosing activity's, as the
            // adapter is an inner class.
            return getString(titles[position]);
        }
    }
}
