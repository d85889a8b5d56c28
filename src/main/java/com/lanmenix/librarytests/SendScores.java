/*
 * Validates the chosen name, subscale and optional compare name, then shares the scores as plain
 * text through the system chooser. The compare checkbox switches compare between 1 and 2 and shows
 * or hides the second-name row, as on the results form. The email button builds the message in
 * this order: a heading, an about text, an install link for the app variant, a legend of score
 * bands, the user's name with the test name, and the score list from getScoreList. knowyourself
 * picks the subject, heading and link. saveAndValidate only checks the spinner state; it does no
 * database lookups.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class SendScores extends BaseResults implements
		View.OnClickListener {

	/* ----------------------------------- Send Scores Get Preferences and Email Scores ---------------------------------------- */
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btnFAQ) {
                Intent faqIntent = new Intent(this, AboutList.class);
                startActivity(faqIntent);
		} else if (id == R.id.compare) {
                // Mode 2 shows the second-name row. Mode 1 hides it and rebuilds the subscale
                // spinner.
                if (compareCheckBox.isChecked()) {
                    compare = 2;
                    findViewById(R.id.name2).setVisibility(View.VISIBLE);

                } else {
                    compare = 1;
                    findViewById(R.id.name2).setVisibility(View.GONE);
                    setupSubscaleSpinner();
                }
		} else if (id == R.id.btnEmail) {
                // Nothing is built or sent unless validation passes; a failed check has already
                // shown its own toast.
                if (saveAndValidate()) {
                    // The legend lists thirteen score bands from lowest to highest and appears
                    // before the scores in the message.
                    String scoreRange = "\nSCORE RANGE FOR SCALES:\n\n***Extremely Low\n***Very Low\n***Low\n***Below Average\n***Very Low Average\n***Low Average\n***Average\n***High Average\n***Very High Average\n***Above Average\n***High\n***Very High\n***Extremely High\n\n\n";
                    CharSequence bodyAbout;
                    bodyAbout = getString(R.string.aboutemail);
                    String subscale = fromSpinnerSubscale.getSelectedItem().toString();
                    // getTestName turns the selected subscale into a string resource id, which
                    // getString then resolves into the displayed test name.
                    String testnameString = getString(getTestName(subscale));
                    String body;
                    if (knowyourself()) {

                    }

                    // url for known market app
                    String knowMarket;
                    // The install link depends on which app variant knowyourself reports.
                    if (knowyourself()) {
                        knowMarket = "http://www.amazon.com/gp/mas/dl/android?p=<com.testspublisher.knowyourself>&showAll=1\n\n\n";
                    } else {
                        knowMarket = "http://www.amazon.com/gp/mas/dl/android?p=<com.testspublisher.relationships>&showAll=1\n\n\n";
                    }

                    // The score list text comes entirely from getScoreList and is placed last in
                    // the message.
                    body = getScoreList();

                    String name = fromSpinnerName.getSelectedItem().toString();

                    // send body via text file
                    Intent sharingIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    // The plain text type lets any app that accepts shared text appear in the
                    // chooser.
                    sharingIntent.setType("text/plain");

                    // Only the subject, the heading and the install line differ between variants;
                    // the rest of the message is built in the same order.
                    if (knowyourself()) {
                        sharingIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_SUBJECT,
                                        "Know Yourself Personality Test Scores");
                        sharingIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_TEXT,
                                        "KNOW YOURSELF PERSONALITY TEST\n\n"
                                                + bodyAbout
                                                + "\n\n\nInstall Know Yourself Personality Test:\n"
                                                + knowMarket + scoreRange + "\n" + name
                                                + "'S SCORES FOR TEST: " + testnameString
                                                + "\n\n" + body);
                    } else {
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Know Your Relationships Tests Scores");
                        sharingIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_TEXT,
                                        "KNOW YOUR RELATIONSHIPS TESTS\n\n" + bodyAbout
                                                + "\n\n\nInstall Know Your Relationships Tests:\n"
                                                + knowMarket + scoreRange + "\n" + name
                                                + "'S SCORES FOR TEST: " + testnameString
                                                + "\n\n" + body);
                    }
                    // Wrapping the intent in a chooser asks the user to pick the sending app each
                    // time.
                    startActivity(Intent.createChooser(sharingIntent,
                            "Send using:"));
                }
		} else if (id == R.id.btnHelp) {
                openDialog("EMAILING SCORES", R.string.emailingscores, null);

		}
	}

	/**
	 * The checks run in order, and each one assumes the earlier ones passed. A missing subscale
	 * selection is reported as still loading, and the placeholder entry means the user has no
	 * completed tests.
	 */
	private boolean saveAndValidate() {
		boolean valid = false;
		if (nameAdapter.getCount() == 0) {
			Utilities.showToastText(this,"NO USERS AVAILABLE\nTake Tests First");
		} else if (fromSpinnerSubscale.getSelectedItem() == null) {
			Utilities.showToastText(this,
					"PLEASE WAIT A MOMENT");
        } else if (fromSpinnerSubscale.getSelectedItem().toString().equalsIgnoreCase("No Completed Tests For User")) {
			Utilities.showToastText(this,
					"NO TESTS COMPLETED FOR THIS USER\nSelect a Different User\nor Take Tests");
		} else {
			String name = fromSpinnerName.getSelectedItem().toString();
			// The compare spinner is read even in mode 1; its value matters only when compare is
			// 2. Case is ignored, so "Ann" and "ANN" count as the same user.
			String nameCompare = fromSpinnerNameCompare.getSelectedItem()
					.toString();
			if (compare == 2 && name.equalsIgnoreCase(nameCompare)) {
				Utilities.showToastText(this,
						"COMPARING SAME USER\nSelect Different User\nOr Uncheck \"Compare Scores\"");
			} else {
				valid = true;
			}
		}
		return valid;
	}

	// setter method
	public void setScore(int score) {
		this.score = score;
	}

	// getter method
	public int getScore() {
		return this.score;
	}

    @Override
    protected int setContent() {
        return R.layout.sendscores;
    }

    /**
     * Selection changes trigger nothing here; validation runs only when the email button is
     * pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returns the drawable shown as this screen's image.
     */
    @Override
    protected int setImage() {
        return R.drawable.penguinmountain;
    }

    /**
     * Returns the same articles page address that the other score screens return.
     */
    @Override
    String getWebAddress() {
        return "http://www.tests-publisher.example/articles_all.htm";
    }

}
