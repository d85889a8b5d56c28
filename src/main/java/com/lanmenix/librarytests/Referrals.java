/*
 * Shows the referrals screen: a link that opens an outside site in the browser and a button to the
 * about list. onResume sets the image when knowyourself() is false and hides the top button table
 * when it is true, then redoes the shared view setup through initAll.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

public class Referrals extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onResume() {

		super.onResume();

		if (knowyourself() == false) {
			ImageView image = (ImageView) findViewById(R.id.image);
			image.setBackgroundResource(R.drawable.penguinabout);
		} else {
			TableLayout topbuttons = (TableLayout) findViewById(R.id.topbuttons);
			topbuttons.setVisibility(View.GONE);

		}

		// Runs on each resume, after onCreate, so this setup repeats whenever the screen returns.
		init();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new Fragment()).commit();
		}

		TextView txtReferralLink = (TextView) findViewById(R.id.txtReferralLink);
		txtReferralLink.setOnClickListener(this);

	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super
				.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.referrals);
		return navDrawerActivityConfiguration;
	}

	private void init() {
		initAll();

		nullCheckAndSetButton(R.id.btnFAQ, this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.txtReferralLink) {
			// ACTION_VIEW with a web address lets the system choose a browser to open the referral
			// site.
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.abct.org"));
			startActivity(intent);
		} else if (id == R.id.btnFAQ) {

			Intent intent = new Intent(this, AboutList.class);
			startActivity(intent);

		}

	}

	@Override
	String getWebAddress() {
		return "http://www.selfhelp-site.example/referrals.htm";

	}
}
