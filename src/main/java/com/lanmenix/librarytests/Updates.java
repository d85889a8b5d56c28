/*
 * Shows the updates screen using the layout set in getNavDrawerConfiguration, and adjusts its
 * views according to knowyourself() and landscape orientation. onCreate decides which views
 * appear. onClick lets the base class see each click first, then closes the screen for Back or
 * opens AboutList for FAQ.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

public class Updates extends BaseActivity implements OnClickListener
{

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // An empty fragment is placed only on first creation; on recreation the fragment manager
        // restores the existing one, so replacing it again is skipped.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, new Fragment())
                .commit();
        }

        initAll();

        // When knowyourself() is false the image gets the update drawable; otherwise the top
        // button table is removed from the layout with GONE.
        if (!knowyourself())
        {
            ImageView image = (ImageView) findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.penguinupdate);
        }
        else
        {

            TableLayout topbuttons = (TableLayout) findViewById(R.id.topbuttons);
            topbuttons.setVisibility(TableLayout.GONE);
        }

        // In landscape, and only when knowyourself() is false, the scroll text is made visible and
        // scroll2 is emptied.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (!knowyourself())
            {
                TextView scroll = (TextView) findViewById(R.id.scroll);
                scroll.setVisibility(TextView.VISIBLE);
                TextView scroll2 = (TextView) findViewById(R.id.scroll2);
                scroll2.setText("");
            }
        }

        nullCheckAndSetButton(R.id.btnFAQ, this);
    }

    @Override
    protected NavDrawerActivityConfiguration getNavDrawerConfiguration()
    {
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        navDrawerActivityConfiguration.setMainLayout(R.layout.updates);
        return navDrawerActivityConfiguration;
    }

    @Override
    public void onClick(View v)
    {
        // The base class handles the click first, and the view id then decides between finishing
        // this screen and starting AboutList.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnBack)
        {
            finish();
        }
        else if (id == R.id.btnFAQ)
        {
            startActivity(new Intent(this, AboutList.class));
        }
    }

    @Override
    String getWebAddress()
    {
        return "http://www.selfhelp-articles.example/articles_all.htm";
    }
}
