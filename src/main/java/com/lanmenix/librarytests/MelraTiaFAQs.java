/*
 * Handles taps on the rows of the MelraTia FAQ list. Depending on its position, a row starts the
 * rewards sign-up, opens an external web page, opens the rewards article or opens Settings.
 * Positions 5, 8 and 9 and anything above 11 fall to the default branch and do nothing.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class MelraTiaFAQs extends BaseList {

	/**
	 * Launches the correct article, using the extra "titleArticle" for the number.
	 * @param position the number of the extra "titleArticle"
	 */
	protected void launchArticleActivity(int position)
	{	Intent i = new Intent();
		int titleArticle;
		switch (position)
		{	case 0:
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			boolean isSignedUp = sp.getBoolean(MelratiaRewards.USER_SIGNED_UP, false);
			// The flag is written by MelratiaRewards once a user id lookup succeeds, so sign-up is
			// only offered before that.
			if (isSignedUp) {
				Utilities.showToastText(this, "You are already signed up for MelraTia!");
			} else {
				// Set before the dialog so that MelratiaRewards shows the next reminder callback,
				// which clears the flag again after reading it.
				sp.edit().putBoolean("show_reminder", true).commit();
				MelratiaRewards.signupMelraTia(this);
			}
			break;
		case 1:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.melratia.com/terms/"));
			startActivity(i);
			break;
		case 2:
			i = new Intent(this, Article.class);
			// Rows 2 and 4 open the same rewards article.
			titleArticle = Constants.REWARDS_ARTICLE;
			i.putExtra("titleArticle", titleArticle);
			startActivity(i);
			break;
		case 3:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.melratia.com"));
			startActivity(i);
			break;
		case 4:
			i = new Intent(this, Article.class);
			titleArticle = Constants.REWARDS_ARTICLE;
			i.putExtra("titleArticle", titleArticle);
			startActivity(i);
			break;
		case 6:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.melratia.com/privacy/"));
			startActivity(i);
			break;
		case 7:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.lanmenix.com/privacy.htm"));
			startActivity(i);
			break;
		case 10:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.melratia.com"));
			startActivity(i);
			break;
		case 11:
			i = new Intent(this, Settings.class);
			startActivity(i);
			break;
		default:
			break;
		}
	}

	protected String getRead() {return null;}
	protected String getListTitle() {return "MelraTia";}

	@Override
	String getWebAddress() {
		return "http://www.lanmenix.com/melratia";
	}
	
	protected int getArticleArrayResId()
	{
		return R.array.faqsMelraTiaReadArray;
	}

	protected int getDefinitionArrayResId()
	{
		return R.array.faqsMelraTiaDefinitionArray;
	}

	protected int getTitleArrayResId()
	{
		return R.array.faqsMelraTiaTitleArray;
	}

}
