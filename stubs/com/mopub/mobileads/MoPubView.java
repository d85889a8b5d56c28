// Stand-in for the MoPub banner view: a plain labelled strip, no network.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class MoPubView extends TextView {

	public String adUnitId;
	public boolean destroyed;

	public MoPubView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		setText("Ad banner");
	}

	public void destroy() {
		destroyed = true;
	}
}
