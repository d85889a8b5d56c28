/*
 * Shows the terms-of-use screen inside the navigation-drawer base activity, using the termsofuse
 * layout. It adds a picture, and in landscape extra text, only when knowyourself() is false, and
 * the FAQ button opens AboutList.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TermsOfUse extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment()).commit();
        }

        initAll();

        if (!knowyourself()) {
            ImageView image = (ImageView) findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.penguinterms);
        }

        // In landscape the termsofuse layout must contain scroll and scroll2, because the
        // findViewById results are used without null checks.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!knowyourself()) {
                TextView view = (TextView) findViewById(R.id.scroll);
                view.setVisibility(View.VISIBLE);
                TextView view2 = (TextView) findViewById(R.id.scroll2);
                view2.setText("");

            }
        }

        nullCheckAndSetButton(R.id.btnFAQ, this);
    }

    @Override
    protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        navDrawerActivityConfiguration.setMainLayout(R.layout.termsofuse);
        return navDrawerActivityConfiguration;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own buttons first, and only FAQ is checked here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnFAQ) {
            Intent intent = new Intent(this, AboutList.class);
            startActivity(intent);
        }
    }

    @Override
    String getWebAddress() {
        return "http://www.testsite.example/termsofuse.htm";
    }
}
