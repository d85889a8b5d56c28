/*
 * A hub screen that leads to posting, emailing, receiving and viewing scores on this device, with
 * a help dialog for each. onCreate installs an empty fragment on first creation, calls initAll,
 * then adjusts the image and landscape text when knowyourself is false, and finally registers
 * click listeners. onClick routes by view id: posting needs a network connection, and the device
 * option stores a preference flag before opening ResultsForm.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SendGetScores extends BaseActivity implements View.OnClickListener {

    // onCreate Method where Button listeners and others are set for the
    // activity.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is installed only on first creation; when savedInstanceState is present,
        // this step is skipped.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, new Fragment())
                    .commit();

        }

        // initAll runs before any of the view lookups below.
        initAll();

        // When knowyourself is false, the image view gets the group drawable as its background.
        if (!knowyourself()) {
            ImageView image = (ImageView) findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.penguingroup);
        }

        int orientation = getResources().getConfiguration().orientation;
        // Only in landscape, and only for the non-knowyourself case, the scroll text is made
        // visible and scroll2 is blanked.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (!knowyourself()) {
                TextView scroll = (TextView) findViewById (R.id.scroll);
                scroll.setVisibility(View.VISIBLE);
                TextView scroll2 = (TextView) findViewById (R.id.scroll2);
                scroll2.setText("");
            }
        }

        setOnClickListeners();
    }

    @Override
    protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
        // Reuses the inherited drawer configuration and changes only the main layout.
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        navDrawerActivityConfiguration.setMainLayout(R.layout.sendgetscores);
        return navDrawerActivityConfiguration;
    }

    private void setOnClickListeners() {
        // Every listed button uses this activity as its listener; onClick tells them apart by id.
        nullCheckAndSetButton(R.id.btnFAQ, this);

        // send
        nullCheckAndSetButton(R.id.btnSendFacebook, this);
        nullCheckAndSetButton(R.id.btnSendEmail, this);
        // get
        nullCheckAndSetButton(R.id.btnGet, this);
        nullCheckAndSetButton(R.id.btnThis, this);
        // help
        nullCheckAndSetButton(R.id.btnSendHelp, this);
        nullCheckAndSetButton(R.id.btnGetHelp, this);
        nullCheckAndSetButton(R.id.btnThisHelp, this);
        nullCheckAndSetButton(R.id.btnSendEmailHelp, this);

    }

    /* ----------------------------------- Get Selections On Button Click and Navigate to Clicked Activity ---------------------------------------- */

    @Override
    public void onClick(View v) {
        // The superclass handler runs before this class's own id checks.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnSendFacebook) {
            // The posting screen opens only when isOnline reports a connection; otherwise a toast
            // is shown and nothing else happens.
            if (isOnline()) {
                Intent facebookPostIntent = new Intent(this, FacebookPost.class);
                startActivity(facebookPostIntent);
            } else {
                Utilities.showToastText(this,
                        " NO INTERNET CONNECTION AVAILABLE ");
            }
        } else if (id == R.id.btnSendEmail) {
            Intent sendScoresIntent = new Intent(this, SendScores.class);
            startActivity(sendScoresIntent);
        } else if (id == R.id.btnGet) {
            Intent getScoresIntent = new Intent(this, GetScores.class);
            startActivity(getScoresIntent);
        } else if (id == R.id.btnThis) {
            // The CompareResultsForm flag is committed before ResultsForm starts, so the value is
            // stored before that screen opens.
            Utilities.commitPrefs("CompareResultsForm",
                    true, this);
            Intent resultsFormIntent = new Intent(this, ResultsForm.class);
            startActivity(resultsFormIntent);
        } else if (id == R.id.btnSendHelp) {

            // Each help button only opens a dialog built from a string resource; no navigation
            // occurs.
            openDialog("POSTING SCORES", R.string.posttofacebook, null);
        } else if (id == R.id.btnSendEmailHelp) {
            openDialog("SENDING SCORES", R.string.sendscores, null);
        } else if (id == R.id.btnGetHelp) {
            openDialog("GETTING SCORES", R.string.getscores, null);
        } else if (id == R.id.btnThisHelp) {
            openDialog("SCORES ON THIS DEVICE", R.string.thisdevice, null);
        } else if (id == R.id.btnFAQ) {
            Intent faqIntent = new Intent(this, AboutList.class);
            startActivity(faqIntent);
        }
    }

    @Override
    String getWebAddress() {
        return "http://www.tests-publisher.example/articles_all.htm";
    }

}
