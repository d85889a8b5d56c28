// Stand-in for the SocialAuth Android adapter: one sign-in button that signs in at once; posts are kept in memory.
package org.brickred.socialauth.android;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SocialAuthAdapter {

	public enum Provider {
		FACEBOOK
	}

	private final DialogListener listener;
	private Provider provider;
	private int iconRes;
	public String lastStatus;

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	/**
	 * A second call replaces the first provider, so enable adds one button; the real adapter keeps
	 * a button per added provider.
	 */
	public void addProvider(Provider provider, int iconRes) {
		this.provider = provider;
		this.iconRes = iconRes;
	}

	public void enable(LinearLayout bar) {
		Button button = new Button(bar.getContext());
		button.setText("Sign in with " + provider.name());
		button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle values = new Bundle();
				values.putString("provider", provider.name().toLowerCase());
				listener.onComplete(values);
			}
		});
		bar.addView(button);
	}

	public void updateStatus(String message) {
		lastStatus = message;
	}
}
