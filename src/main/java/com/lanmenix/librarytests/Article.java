/*
 * Shows one article chosen by the "titleArticle" extra, which indexes the parallel title, text and
 * link arrays in Constants. It records a read reward when the user leaves with Back after staying
 * long enough. Each resume resets the timer and re-reads the extra, so both the shown article and
 * the timing follow the latest resume.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class Article extends BaseActivity implements View.OnClickListener {
	private int titleArticle;
	private long startTime = 0;

	@Override
	protected void onResume() {
		super.onResume();
		startTime = System.currentTimeMillis();
		init();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped when state is restored, since the fragment manager brings back the fragment it
		// already held.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
			.replace(R.id.content_frame, new Fragment())
			.commit();
		} 
	}

	private void init() {
		initAll();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras the index keeps its last value, which is 0 on first launch and so
			// selects the first entry of each Constants array; an absent key also yields 0.
			titleArticle = extras.getInt("titleArticle");
		}

		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(getArticleTitle());	
		}
		TextView txtArticle = (TextView) findViewById(R.id.txtArticle);
		if (txtArticle != null) {
			txtArticle.setText(getArticle());
		}
	}

	protected Intent getArticleLink() {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.ARTICLE_LINKS[titleArticle]));
	}

	protected int getArticleTitle() {
		return Constants.ARTICLETITLES_STRINGS[titleArticle];
	}

	protected int getArticle() {
		return Constants.ARTICLE_STRINGS[titleArticle];
	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.article);
		return navDrawerActivityConfiguration;
	}

	@Override
	String getWebAddress() {

		return "http://www.lanmenix.com/articles_all.htm";
	}

	/**
	 * Records a read reward when the article was open for more than a minute.
	 */
	private void prefsReward() {
		long stopTime = System.currentTimeMillis();
		// Measured from the latest onResume: 50 s of reading, a pause, then 20 s more gives 20000
		// ms, which earns nothing.
		if (stopTime - startTime > 60000) {
			Utilities.commitPrefs("rewards", "health_read", this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			prefsReward();
			finish();
			return true; // always eat it!
		} 
		return super.onKeyDown(keyCode, event);
	}


}
