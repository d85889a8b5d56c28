/*
 * Shows one scale's score from a multi-scale test, optionally beside a second person's score for
 * comparison, and steps through the test's scales by starting a new copy of this screen for each
 * one. The name fields arrive as intent extras, and the name strings carry " Ideal Self" or " by "
 * markers. onCreate strips those markers into flags, looks up scores through Answers under a lock
 * on the shared database, then fills the layout. currentResult and lastResult track the position
 * among the scales. nextScreen puts the markers back and sends the incremented position to the
 * next instance. The leave buttons open a dialog that depends on how many results the test has.
 */
package com.lanmenix.librarytests;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class Results extends BaseResults implements View.OnClickListener {

	/**
	 * One-based position of the shown scale once nextChar has run; it is zero before that and when
	 * no "currentResult" extra arrives.
	 */
	private int currentResult = 0;
	/**
	 * Holds the about-name from extras, falling back to userName, or one of the two constants
	 * below. The reference comparisons in setScreenLayout match only when it was assigned from a
	 * constant.
	 */
	private String aboutUserName;
	private String aboutCompareName;
	private boolean idealSelf = false; //User Name Ideal Self? True/False
	private int score;
	private String currentScaleName; //scale name for the results
	/**
	 * Number of scales in the test, taken from the scale array's length in nextChar.
	 */
	private int lastResult = 0;
	private int scoreCompare;
	private boolean idealSelfCompare = false; //second user name Ideal Self? True/False
	private boolean friend = false;
	private boolean friendCompare = false;
	/**
	 * Chosen from the name markers: the compare name's marker is processed last, so it overrides
	 * the user name's marker.
	 */
	private int showCompat; //comparison = 0, Ideal Self = 1, Friend Network = 2
	private String userNameBy; //used for friend networks
	private String compareNameBy; //used for friend networks
	private String scoreIs = "";
	private boolean leaveToTests = false;
	private boolean leaveToResults = false;
	private boolean leaveToHome = false;
	private boolean leaveToInfo = false;

	//ideal self and friend networks
	private int friendID;
	private int compareFriendID;

	//used in compatibility issues
	private float scoreScale;

	//used in compatibility issues
	private boolean keyed = false;
	private static final String BY_FRIEND = "By Friend";
	private static final String IDEAL_SELF = "Ideal Self";

	/**
	 * The order matters. Extras must be read before the marker parsing, and the markers must be
	 * stripped before any score lookup. getCharacteristic must run before the scores because it
	 * selects currentScaleName and advances currentResult.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExtras();
		setIdealSelfTrue();
		setFriendTrue();
		// Runs after the user-name parsing, so a marker on the compare name decides the final
		// showCompat and keyed.
		setCompareName(); //extras have to be set first
		currentScaleName = getCharacteristic();
		score = getMainScore();
		if (USE_FLURRY) flurry();
		// A compare value of 2 is the only case in which a second score is fetched and the
		// comparison views are shown.
		if (compare == 2) scoreCompare = getCompareScore();
		initAll();
		setOnClickListeners();
		setScreenLayout();
	}

	private void setScreenLayout() {
		TextView testName = (TextView) findViewById(R.id.testName);
		if (testName != null) {
			testName.setOnClickListener(this);
			testName.setText(getTestName(scaleName));
		}
		// getTraitTitle returns a string resource id, which is resolved to text here for use
		// inside the concatenated labels.
		String title = getString(getTraitTitle(currentScaleName));
		TextView txtYourScore = (TextView) findViewById(R.id.txtYourScore);
		txtYourScore.setOnClickListener(this);
		if (txtYourScore != null) {
			// Picks the label wording from the marker parsed in onCreate, for example "ANN by
			// BOB'S <title> SCORE = 12" for a friend rating.
			if (aboutUserName == BY_FRIEND) {
				txtYourScore.setText(userName + " by " + userNameBy + "'S " + title + "\nSCORE = " + score);
				TextView txtYourResults = (TextView) findViewById(R.id.txtYourResults);
				txtYourResults.setVisibility(View.VISIBLE);
				if (txtYourResults != null)
					txtYourResults.setText("ABOUT " + userName + " by " + userNameBy + "'S SCORE:");
			} else if (aboutUserName == IDEAL_SELF) {
				txtYourScore.setText(userName + "'S IDEAL " + title + "\nSCORE = " + score);
				TextView txtYourResults = (TextView) findViewById(R.id.txtYourResults);
				txtYourResults.setVisibility(View.VISIBLE);
				if (txtYourResults != null)
					txtYourResults.setText("ABOUT " + userName + "'S IDEAL SCORE:");
			} else {
				txtYourScore.setText(userName + "'S " + title + "\nSCORE = " + score);
				TextView txtYourResults = (TextView) findViewById(R.id.txtYourResults);
				txtYourResults.setVisibility(View.VISIBLE);
				if (txtYourResults != null)
					txtYourResults.setText("ABOUT " + userName + "'S SCORE:");
			}
		}
		TextView txtDefinition = (TextView) findViewById(R.id.txtDefinition);
		txtDefinition.setText(getResultsDefinition(currentScaleName));
		ImageView bar = (ImageView) findViewById(R.id.Bar);
		bar.setBackgroundResource(getBarImage(score, currentScaleName));
		// The comparison block mirrors the user block above but uses compareName, compareNameBy
		// and scoreCompare.
		if (compare == 2) {
			TextView txtComparisonScore = (TextView) findViewById(R.id.txtComparisonScore);
			txtComparisonScore.setVisibility(View.VISIBLE);
			if (txtComparisonScore != null) {
				if (aboutCompareName == BY_FRIEND) {
					txtComparisonScore.setText(compareName + " by " + compareNameBy + "'S " + title + "\nSCORE = " + scoreCompare);
					TextView txtComparisonResults = (TextView) findViewById(R.id.txtComparisonResults);
					txtComparisonResults.setVisibility(View.VISIBLE);
					if (txtComparisonResults != null)
						txtComparisonResults.setText("ABOUT " + compareName + " by " + compareNameBy + "'S SCORE:");
				} else if (aboutCompareName == IDEAL_SELF) {
					txtComparisonScore.setText(compareName + "'S IDEAL " + title + "\nSCORE = " + scoreCompare);
					TextView txtComparisonResults = (TextView) findViewById(R.id.txtComparisonResults);
					txtComparisonResults.setVisibility(View.VISIBLE);
					if (txtComparisonResults != null)
						txtComparisonResults.setText("ABOUT " + compareName + "'S IDEAL SCORE:");
				} else {
					txtComparisonScore.setText(compareName + "'S " + title + "\nSCORE = " + scoreCompare);
					TextView txtComparisonResults = (TextView) findViewById(R.id.txtComparisonResults);
					txtComparisonResults.setVisibility(View.VISIBLE);
					if (txtComparisonResults != null)
						txtComparisonResults.setText("ABOUT " + compareName + "'S SCORE:");
				}
			}
			// The view is shown first and then given the bar image that matches the compare score.
			ImageView barCompare = (ImageView) findViewById(R.id.BarCompare);
			barCompare.setVisibility(View.VISIBLE);
			barCompare = (ImageView) findViewById(R.id.BarCompare);
			barCompare.setBackgroundResource(getBarImage(scoreCompare, currentScaleName));
			// A zero compare score leaves the description hidden.
			if (scoreCompare != 0) {
				TextView txtComparisonScoreDescrip = (TextView) findViewById(R.id.txtComparisonScoreDescrip);
				txtComparisonScoreDescrip.setVisibility(View.VISIBLE);
				txtComparisonScoreDescrip.setText(getResultsStringRes(scoreCompare, currentScaleName));
			}
		}
		TextView comparisonScoreView = (TextView) findViewById(R.id.txtComparisonScore);
		// This runs a fresh score lookup for the compare name. When the result is "0", the score
		// line is hidden and the comparison label's text is copied into it.
		if (compareName != null && getResultsStringCompare().equals("0")) {
			comparisonScoreView.setVisibility(View.GONE);
			TextView comparisonLabel = (TextView) findViewById(R.id.comparison);
			comparisonLabel.setVisibility(View.VISIBLE);
			comparisonScoreView.setText(comparisonLabel.getText());
		}
		// On the last scale the More and Next buttons are hidden. For example, on result 3 of 3
		// only Previous and the leave buttons remain.
		if (currentResult == lastResult) {
			Button button = (Button) findViewById(R.id.btnMore);
			button.setVisibility(View.GONE);
			button = (Button) findViewById(R.id.btnNextScore);
			button.setVisibility(View.GONE);
		}
		// Previous works by finishing this activity. On the first result there is no earlier
		// Results screen to return to, so the button is hidden.
		if (currentResult == 1) {
			Button button = (Button) findViewById(R.id.btnPreviousScore);
			button.setVisibility(View.GONE);
		}

		// Applies only when the test has a single result: the first result is also the last one.
		if (currentResult == 1) {
			if (currentResult == lastResult) {
				final TableLayout table = (TableLayout) findViewById(R.id.tabletwo);
				table.setPadding(0, 0, 0, 25);
			}
		}
		TextView traitTitle = (TextView) findViewById(R.id.traitTitle);
		traitTitle.setText(getTraitTitle(currentScaleName));
		TextView txtYourScoreDescrip = (TextView) findViewById(R.id.txtYourScoreDescrip);
		txtYourScoreDescrip.setText(getResultsStringRes(score, currentScaleName));
		// scoreIs is a descriptor derived from the score. It is the key for the link lookups below
		// and for the click handlers, which read it later.
		scoreIs = getDescrip(score, currentScaleName);
		// A return value of 0 from the link lookups means there is no link, so the view stays
		// hidden.
		if (getResultsLink(scoreIs, currentScaleName) != 0) {
			TextView txtLink = (TextView) findViewById(R.id.txtLink);
			txtLink.setVisibility(View.VISIBLE);
			txtLink.setText(getResultsLink(scoreIs, currentScaleName));
		}
		if (getLinkApp(currentScaleName, scoreIs) != 0) {
			TextView txtAppLink = (TextView) findViewById(R.id.txtAppLink);
			txtAppLink.setVisibility(View.VISIBLE);
			txtAppLink.setText(getLinkApp(currentScaleName, scoreIs));
		}
		// Compatibility text is shown only when a compare score exists. showCompat chooses the
		// wording: 0 for plain compatibility, 1 for ideal self and 2 for friend rating. Modes 1
		// and 2 also need the two names to match, ignoring case.
		if (scoreCompare != 0 && showCompat == 0) {
			TextView compatibilityString = (TextView) findViewById(R.id.txtCompatibilityString);
			compatibilityString.setVisibility(View.VISIBLE);
			TextView txtResultsCompatibility = (TextView) findViewById(R.id.txtCompatibilityIssues);
			txtResultsCompatibility.setVisibility(View.VISIBLE);
			TextView txtDisclaimer = (TextView) findViewById(R.id.disclaimer);
			txtDisclaimer.setVisibility(View.VISIBLE);
			int compareTextPointer = getResultsStringCompat(currentScaleName, score, scoreCompare);
			if (compareTextPointer == 0)
				compareTextPointer = R.string.nocomparison;
			txtResultsCompatibility.setText(compareTextPointer);
		} else if (scoreCompare != 0 && showCompat == 1 && userName.toString().equalsIgnoreCase(compareName.toString())) {
			TextView comparisonIssuesString = (TextView) findViewById(R.id.txtComparisonIssuesString);
			comparisonIssuesString.setVisibility(View.VISIBLE);
			TextView txtResultsCompatibility = (TextView) findViewById(R.id.txtCompatibilityIssues);
			txtResultsCompatibility.setVisibility(View.VISIBLE);
			TextView txtDisclaimer = (TextView) findViewById(R.id.disclaimer);
			txtDisclaimer.setVisibility(View.VISIBLE);
			int compareTextPointer = getResultsStringIdeal(currentScaleName, score, scoreCompare, scoreScale, keyed);
			if (compareTextPointer == 0)
				compareTextPointer = R.string.nocomparison;
			txtResultsCompatibility.setText(compareTextPointer);
		}
		if (scoreCompare != 0 && showCompat == 2 && userName.toString().equalsIgnoreCase(compareName.toString())) {
			TextView txtComparisonIssuesString = (TextView) findViewById(R.id.txtComparisonIssuesString);
			txtComparisonIssuesString.setVisibility(View.VISIBLE);
			TextView txtResultsCompatibility = (TextView) findViewById(R.id.txtCompatibilityIssues);
			txtResultsCompatibility.setVisibility(View.VISIBLE);
			TextView txtDisclaimer = (TextView) findViewById(R.id.disclaimer);
			txtDisclaimer.setVisibility(View.VISIBLE);
			int compareTextPointer = getResultsStringFriend(currentScaleName, score, scoreCompare, scoreScale, keyed);
			if (compareTextPointer == 0)
				compareTextPointer = R.string.nocomparison;
			txtResultsCompatibility.setText(compareTextPointer);
		}
		TextView linkView = (TextView) findViewById(R.id.txtLink);
		// The handler reads currentScaleName and scoreIs when clicked, so it opens the web page
		// for the score shown at that moment.
		linkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks connectivity before opening the browser; without it, only a toast is
				// shown.
				if (isOnline()) {
					String link = Results.this.getWebLaunch(currentScaleName, scoreIs);
					final Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
					if (intentWebLaunch != null)
						startActivity(intentWebLaunch);
				} else Utilities.showToastText(Results.this, "INTERNET ACCESS NOT AVAILABLE");
			}
		});
		TextView resultCountView = (TextView) findViewById(R.id.TextView02);
		resultCountView.setText("RESULT IS: " + currentResult + " OF " + lastResult + " FOR THIS TEST.");
		TextView appLinkView = (TextView) findViewById(R.id.txtAppLink);
		appLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isOnline()) {
					String link = Results.this.getAppLaunch(currentScaleName, scoreIs);
					final Intent intentAppLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
					if (intentAppLaunch != null)
						startActivity(intentAppLaunch);
				} else Utilities.showToastText(Results.this, "INTERNET ACCESS NOT AVAILABLE");
			}
		});
	}

	/**
	 * Chooses the scale at index currentResult and advances the position. Example: a 3-scale test
	 * with currentResult 0 returns scaleArray[0] and leaves currentResult 1 and lastResult 3. When
	 * the position equals the length, it opens the results list and returns null.
	 */
	public String nextChar(String[] scaleArray) {
		lastResult = scaleArray.length;
		String nextScaleName = null;
		if (currentResult < scaleArray.length) {
			nextScaleName = scaleArray[currentResult];
			currentResult++;
		} else if (currentResult == scaleArray.length) {
			Intent intent = new Intent(Results.this, ResultsForm.class);
			startActivity(intent);
		}
		return (nextScaleName);
	}

	/**
	 * Logs an analytics event keyed by the current scale name. onCreate calls it after
	 * getCharacteristic so that the name is set.
	 */
	private void flurry() {
		Map<String, String> scaleParams = new HashMap<String, String>();
		scaleParams.put("scaleResults", currentScaleName);
		FlurryAgent.onEvent("Test Results", scaleParams);
	}

	/**
	 * Strips the compare name's markers into flags. "Ann Ideal Self" becomes "Ann" with showCompat
	 * 1. "Ann by Bob" becomes compareName "Ann" and compareNameBy "Bob" with showCompat 2.
	 */
	private void setCompareName() {
		if (compareName != null) {
			//ideal self

			if (compareName.contains("Ideal Self")) {
				keyed = false;
				idealSelfCompare = true;
				compareName = compareName.replace(" Ideal Self", "");
				aboutCompareName = IDEAL_SELF;
				showCompat = 1;
			}

			//friend networks
			if (compareName.contains(" by ")) {
				keyed = false;
				friendCompare = true;
				String[] compareNameSplit = compareName.split(" by ");
				compareName = compareNameSplit[0];
				compareNameBy = compareNameSplit[1];
				aboutCompareName = BY_FRIEND;
				showCompat = 2;
				// The lookups hold the shared database's monitor, the same object the score
				// queries lock on.
				DataInterface dataBase = DataBase.getDataBase();
				synchronized (dataBase) {
					dataBase.getUserID(compareNameSplit[0].toString());
					// compareFriendID is the ID of the name after " by ", that is, the rater.
					compareFriendID = dataBase.getUserID(compareNameSplit[1].toString());
				}
			}
		}
	}

	/**
	 * Splits "Name by Rater" into userName and userNameBy and stores the rater's ID in friendID
	 * for the friend-aware score query.
	 */
	private void setFriendTrue() {
		if (userName.contains(" by ")) {
			keyed = true;
			friend = true;
			String[] userNameSplit = userName.split(" by ");
			userName = userNameSplit[0];
			userNameBy = userNameSplit[1];
			DataInterface dataBase = DataBase.getDataBase();
			synchronized (dataBase) {
				dataBase.getUserID(userNameSplit[0].toString());
				friendID = dataBase.getUserID(userNameSplit[1].toString());
			}

			aboutUserName = BY_FRIEND;
			showCompat = 2;
		}
	}

	/**
	 * Removes the " Ideal Self" suffix so that the plain name is displayed. The idealSelf flag
	 * lets nextScreen restore the suffix.
	 */
	private void setIdealSelfTrue() {
		if (userName.contains("Ideal Self")) {
			keyed = true;
			idealSelf = true;
			userName = userName.replace(" Ideal Self", "");
			aboutUserName = IDEAL_SELF;
			showCompat = 1;
		}
	}

	/**
	 * Without extras every field keeps its default, and userName stays as the base class set it.
	 */
	private void getExtras() {
		if (getIntent().getExtras() != null) {
			userName = getIntent().getExtras().getString("username");
			aboutUserName = getIntent().getExtras().getString("aboutusername");
			if (aboutUserName == null) {
				aboutUserName = userName;
			}
			scaleName = getIntent().getExtras().getString("test");
			currentScaleName = getIntent().getExtras().getString("newscale");
			// The getInt defaults keep the existing compare and currentResult values when those
			// keys are absent. lastResult, showcompat and the friend IDs fall back to 0.
			compare = getIntent().getExtras().getInt("compare", compare);
			currentResult = getIntent().getExtras().getInt("currentResult", currentResult);
			compareName = getIntent().getExtras().getString("comparename");
			// The field is still null here on a new instance, so it always takes compareName.
			if (aboutCompareName == null)
				aboutCompareName = compareName;
			lastResult = getIntent().getExtras().getInt("lastResult");
			showCompat = getIntent().getExtras().getInt("showcompat");
			userNameBy = getIntent().getExtras().getString("usernameby");
			friendID = getIntent().getExtras().getInt("friendid");
			compareFriendID = getIntent().getExtras().getInt("comparefriendid");
		}
	}

	/**
	 * Builds Answers under the database lock. The five-argument form, with about-name and friend
	 * ID, is used when knowyourself() is true. The score is returned as text.
	 */
	private String getResultsString() {
		Answers answers;
		final DataInterface dataBase = DataBase.getDataBase();
		synchronized (dataBase) {
			if (knowyourself()) {
				answers = new Answers(dataBase, userName, aboutUserName, friendID, currentScaleName);
			} else answers = new Answers(dataBase, userName, currentScaleName);
		}
		return Integer.toString(answers.getScore());
	}

	private String getResultsStringCompare() {
		Answers answers;
		final DataInterface dataBase = DataBase.getDataBase();
		synchronized (dataBase) {
			if (knowyourself()) {
				answers = new Answers(dataBase, compareName, aboutCompareName, compareFriendID, currentScaleName);
			} else answers = new Answers(dataBase, compareName, currentScaleName);
		}
		return Integer.toString(answers.getScore());
	}

	/**
	 * Parses the text score from getResultsString back into an int.
	 */
	public int getMainScore() {
		return Integer.parseInt(getResultsString());
	}

	public int getCompareScore() {
		return Integer.parseInt(getResultsStringCompare());
	}

	/**
	 * Start and Return record where the user wants to go before the leave dialog reads those
	 * flags. Next and More both advance only while results remain.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btnStart) {
			Intent intent = new Intent(this, Form.class);
			leaveToTests = true;
			leaveToResults = false;
			showResultsDialog(intent);
		} else if (id == R.id.btnNextScore) {
			if (currentResult < lastResult) {
				nextScreen();
			} else {
				Utilities.showToastText(this, "LAST RESULT FOR THIS TEST");
			}
		} else if (id == R.id.btnPreviousScore) {
			finish();
		} else if (id == R.id.btnReturn) {
			Intent resultsFormIntent = new Intent(this, ResultsForm.class);
			leaveToResults = true;
			showResultsDialog(resultsFormIntent);
		} else if (id == R.id.btnMore) {
			if (currentResult < lastResult) {
				nextScreen();
			} else {
				Utilities.showToastText(this, "LAST RESULT FOR THIS TEST");
			}
		}
	}

	/**
	 * Confirms leaving only when results remain and the test has 1, 2, 3, 4, 5, 8 or 45 results,
	 * each count with its own menu. Otherwise it finishes and starts the intent directly. Example:
	 * result 2 of 3 opens the three-result menu; result 3 of 3 leaves at once.
	 */
	private void showResultsDialog(final Intent intent) {
		if (currentResult != lastResult && lastResult == 1) {
			openResultsDialog();
		} else if (currentResult != lastResult && lastResult == 2) {
			openResultsDialog2();
		} else if (currentResult != lastResult && lastResult == 3) {
			openResultsDialog3();
		} else if (currentResult != lastResult && lastResult == 4) {
			openResultsDialog4();
		} else if (currentResult != lastResult && lastResult == 5) {
			openResultsDialog5();
		} else if (currentResult != lastResult && lastResult == 8) {
			openResultsDialog8();
		} else if (currentResult != lastResult && lastResult == 45) {
			openResultsDialog45();
		} else {
			finish();
			startActivity(intent);
		}
	}

	private void intentNextScreen() {
		nextScreen();
	}

	private void intentMyResults() {
		Intent intent = new Intent(Results.this, ResultsForm.class);
		startActivity(intent);
	}

	private void intentTakeTest() {
		Intent intent = new Intent(Results.this, Form.class);
		startActivity(intent);
	}

	private void intentHome() {
		Intent intent = new Intent(Results.this, HomeActivity.class);
		startActivity(intent);
	}

	private void intentInfo() {
		Intent intent = new Intent(Results.this, SendGetScores.class);
		startActivity(intent);
	}

	/**
	 * Only item index 1 acts. The destination flags are checked in this order: results, tests,
	 * home, info.
	 */
	private void openResultsDialog() {
		new android.app.AlertDialog.Builder(this).setTitle(R.string.leaveresults).setItems(R.array.leaveresults, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialoginterface, int i) {
				if (i == 1) {
					if (leaveToResults) intentMyResults();
					else if (leaveToTests) intentTakeTest();
					else if (leaveToHome) intentHome();
					else if (leaveToInfo) intentInfo();
				}
			}
		}).show();
	}

	/**
	 * Item 1 moves to the next result unless this is the last one, item 2 leaves using the same
	 * flag order, and item 0 only closes the dialog.
	 */
	private void leaveResults(int leaveResultsArray) {
		new android.app.AlertDialog.Builder(this).setTitle(R.string.leaveresults).setItems(leaveResultsArray, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialoginterface, int i) {
				if (i == 1 && currentResult != lastResult) {
					intentNextScreen();
				}
				if (i == 2) {
					if (leaveToResults) intentMyResults();
					else if (leaveToTests) intentTakeTest();
					else if (leaveToHome) intentHome();
					else if (leaveToInfo) intentInfo();
				}
			}
		}).show();
	}

	private void openResultsDialog2() {
		leaveResults(R.array.leaveresults2);
	}

	private void openResultsDialog3() {
		leaveResults(R.array.leaveresults3);
	}

	private void openResultsDialog4() {
		leaveResults(R.array.leaveresults4);
	}

	private void openResultsDialog5() {
		leaveResults(R.array.leaveresults5);
	}

	private void openResultsDialog8() {
		leaveResults(R.array.leaveresults8);
	}

	private void openResultsDialog45() {
		leaveResults(R.array.leaveresults45);
	}

	/**
	 * Works like nextChar but stores the chosen scale in currentScaleName instead of returning it.
	 */
	private void getNextResult(String[] scaleArray) {
		lastResult = scaleArray.length;
		if (currentResult < scaleArray.length) {
			currentScaleName = scaleArray[currentResult];
			currentResult++;
		} else if (currentResult == scaleArray.length) {
			Intent intent = new Intent(Results.this, ResultsForm.class);
			startActivity(intent);
		}
	}

	/**
	 * Starts the next instance of this screen. The markers are appended back onto the names, for
	 * example "Ann" with idealSelf becomes "Ann Ideal Self", so the new instance parses the same
	 * modes again. currentResult is already incremented, so the next nextChar picks the following
	 * scale.
	 */
	private void nextScreen() {
		Intent nextIntent = new Intent(this, Results.class);
		if (idealSelf) userName = userName + " Ideal Self";
		if (friend) userName = userName + " by " + userNameBy;
		nextIntent.putExtra("username", userName);
		nextIntent.putExtra("test", scaleName);
		nextIntent.putExtra("newscale", currentScaleName);
		nextIntent.putExtra("aboutusername", aboutUserName);
		if (userNameBy != null) {
			nextIntent.putExtra("usernameby", userNameBy);
			nextIntent.putExtra("friendid", friendID);
		}
		if (compareName != null) {
			if (idealSelfCompare) compareName = compareName + " Ideal Self";
			if (friendCompare) compareName = compareName + " by " + compareNameBy;
			nextIntent.putExtra("comparename", compareName);
			nextIntent.putExtra("aboutcomparename", aboutCompareName);
			if (compareNameBy != null) {
				nextIntent.putExtra("comparenameby", compareNameBy);
				nextIntent.putExtra("comparefriendid", compareFriendID);
			}
		}
		// Sends lastResult and showCompat so that the next screen keeps the same count and
		// comparison mode.
		nextIntent.putExtra("currentResult", currentResult);
		nextIntent.putExtra("compare", compare);
		nextIntent.putExtra("lastResult", lastResult);
		nextIntent.putExtra("showcompat", showCompat);
		startActivity(nextIntent);
	}

	/**
	 * Reads the scale list for the test and selects the next scale in it.
	 */
	public String getCharacteristic() {
		String[] scaleArray = TestFactory.getScaleArray(scaleName, this);
		return nextChar(scaleArray);
	}


	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	/**
	 * Tells the base class which layout to inflate.
	 */
	@Override
	protected int setContent() {
		return R.layout.results;
	}

	/**
	 * Returns 0 for the base class's image resource id.
	 */
	@Override
	protected int setImage() {
		return 0;
	}

	@Override
	String getWebAddress() {
		return "http://www.selfhelp.example/articles_all.htm";
	}
}
