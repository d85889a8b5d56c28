/*
 * Lets a user share saved test scores as a Facebook status through the SocialAuth library.
 * onCreate builds the screen, shows a posting reminder unless it was turned off, and enables a
 * share bar backed by a SocialAuthAdapter. When Facebook login completes, ResponseListener runs
 * saveAndValidate, which checks the spinner selections against the database and builds the post
 * text into facebookInfo. On success the login area is swapped for Post and Reset buttons, and
 * Post sends facebookInfo. Much of the state (spinners, compare mode, user IDs, test lists) is
 * inherited from BaseResults and shared across these steps.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;

public class FacebookPost extends BaseResults implements View.OnClickListener {

	/**
	 * Created in addSocialMediaProviders and used later by the Post button listener to publish
	 * facebookInfo.
	 */
	private SocialAuthAdapter adapter;
	private Button post;
	/**
	 * Text written by saveAndValidate just before its length check and read when Post is clicked.
	 */
	private String facebookInfo;
	/**
	 * Set only in compare mode when the second user is a plain user; nullUser means that user has
	 * no completed tests, and nullTest means none of them matches the selected subscale.
	 */
	private boolean nullTest;
	private boolean nullUser;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Adds the fragment only on first creation, because a restored state already has its
		// fragment.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.content_frame, new Fragment())
					.commit();
		}

		initAll();
		initForm();
		// Reads the key that the "Don't Remind" button in openDialog commits as true.
		boolean noReminder = Utilities.getBooleanPrefs("facebookPostReminder", FacebookPost.this);
		if (!noReminder)
			openDialog(R.string.format, "POSTING TO FACEBOOK", "facebookPostReminder", FacebookPost.this);
		addSocialMediaProviders();
	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.facebookpost);
		return navDrawerActivityConfiguration;
	}

	/**
	 * Puts the Facebook provider on the gradient bar; login results come back through
	 * ResponseListener.
	 */
	private void addSocialMediaProviders() {

		final LinearLayout bar;
		bar = (LinearLayout) findViewById(R.id.linearbar);
		bar.setBackgroundResource(R.drawable.bar_gradient);
		adapter = new SocialAuthAdapter(new ResponseListener());
		adapter.addProvider(SocialAuthAdapter.Provider.FACEBOOK, R.drawable.facebook);
		adapter.enable(bar);
	}

	protected void initForm() {

		setOnClickListeners();
		setupSpinners();
	}

	@Override
	public void onClick(View v) {

		super.onClick(v);

		final int id = v.getId();

		if (id == R.id.btnFAQ) {
			Intent intent = new Intent(this, AboutList.class);
			startActivity(intent);

		} else if (id == R.id.compare) {
			// Compare mode 2 shows the second name spinner, and mode 1 hides it and rebuilds the
			// subscale spinner for the single user.
			if (compareCheckBox.isChecked()) {
				compare = 2;
				findViewById(R.id.name2).setVisibility(View.VISIBLE);
			} else {
				compare = 1;
				findViewById(R.id.name2).setVisibility(View.GONE);
				setupSubscaleSpinner();
			}

		} else if (id == R.id.btnHelp) {
			openDialog("POSTING TO FACEBOOK", R.string.posttofacebook, null);

		} else if (id == R.id.btnReset) {
			// Puts the screen back to its logged-out layout, the same layout the Post listener
			// restores after posting.
			Button btnPost = (Button) findViewById(R.id.btnPost);
			btnPost.setVisibility(View.GONE);
			Button btnReset = (Button) findViewById(R.id.btnReset);
			btnReset.setVisibility(View.GONE);
			RelativeLayout loginTable = (RelativeLayout) findViewById(R.id.loginTable);
			loginTable.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns true only when the selection is usable and the built text fits the length limit, and
	 * each failure shows its own toast.
	 */
	private boolean saveAndValidate() {

		boolean success;
		// These are cleared on each call so a result from an earlier validation does not fail
		// this one.
		nullUser = false;
		nullTest = false;
		idealNullUser = false;
		idealNullTest = false;
		friendNullUser = false;
		friendNullTest = false;

		// An empty name adapter means no user has stored results.
		if (nameAdapter.getCount() == 0) {
			Utilities.showToastText(this, "NO DATA AVAILABLE\nTake Tests First");
			success = false;
		}
		else {
			String subscaleSelected = fromSpinnerSubscale.getSelectedItem().toString();
			String userNameCompare = fromSpinnerNameCompare.getSelectedItem().toString();
			String userName = fromSpinnerName.getSelectedItem().toString();

			// Comparing a user with the same name is rejected before any database work.
			if (compare == 2 && userName.equalsIgnoreCase(userNameCompare)) {
				Utilities.showToastText(this, "COMPARING SAME USER\nSelect Different User\nOr Uncheck \"Compare Scores\"");
				success = false;
			}
			else if (subscaleSelected.equalsIgnoreCase("No Completed Tests For User")) {
				Utilities.showToastText(this, "NO DATA AVAILABLE\nSelect Different User");
				success = false;
			}
			else {

				// Only compare mode queries the database, so in single mode all six flags stay
				// false and validation goes straight to building the post.
				if (compare == 2) {

					DataInterface dataBase = DataBase.getDataBase();
					testNameListAll = null;

					// Locks the shared database instance so that the user lookup and the fetch of
					// completed tests happen together.
					synchronized (dataBase) {
						// A name ending in " Ideal Self" is looked up with the suffix removed and
						// checked against that user's ideal-self tests.
						if (userNameCompare.contains(" Ideal Self")) {
							userID = dataBase.getUserID(userNameCompare.toString()
									.replace(" Ideal Self", ""));
							ArrayList<String> testNameListIdeal = dataBase.fetchIdealCompletedTests(
									userID, FacebookPost.this);
							if (!testNameListIdeal.isEmpty()) {
								testNameList = testNameListIdeal;
								// The flag ends false only if a match stops the loop. For example,
								// with list [A, B] and selection B, A sets it true, then B resets
								// it to false and breaks; with selection C it stays true.
								for (String item : testNameList) {
									if (item.compareTo(subscaleSelected) == 0) {
										idealNullTest = false;
										break;
									} else {
										idealNullTest = true;
									}
								}
							} else
								idealNullUser = true;
						} else if (userNameCompare.contains(" by ")) {
							// A name of the form "X by Y" is split into user X and friend Y, and
							// their shared friend tests are checked.
							String[] friendNameCompare = userNameCompare
									.split(" by ");
							userID = dataBase.getUserID(friendNameCompare[0]
									.toString());
							compareFriendID = dataBase
									.getUserID(friendNameCompare[1].toString());
							ArrayList<String> testNameListFriend = dataBase.fetchFriendCompletedTests(
									userID, compareFriendID, FacebookPost.this);
							if (!testNameListFriend.isEmpty()) {
								testNameList = testNameListFriend;
								for (String item : testNameList) {
									if (item.compareTo(subscaleSelected) == 0) {
										friendNullTest = false;
										break;
									} else {
										friendNullTest = true;
									}
								}
							} else
								friendNullUser = true;
						} else {
							testNameListAll = null;
							userID = dataBase.getUserID(userNameCompare.toString());
							testNameListAll = dataBase.fetchCompletedTests(userID,
									FacebookPost.this);
							if (!testNameListAll.isEmpty()) {
								testNameList = testNameListAll;
								for (String item : testNameList) {
									if (item.compareTo(subscaleSelected) == 0) {
										nullTest = false;
										break;
									} else {
										nullTest = true;
									}
								}
							} else {
								nullUser = true;
							}
						}
					}
				}

				// Only one compare branch runs per call, so at most one pair of flags can be set,
				// and the first set flag decides the toast.
				if (idealNullUser) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different User");
				    success = false;
				} else if (idealNullTest) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different Test");
				    success = false;
				} else if (friendNullUser) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different User");
				    success = false;
				} else if (friendNullTest) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different Test");
				    success = false;
				} else if (nullUser) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different User");
				    success = false;
				} else if (nullTest) {
					Utilities.showToastText(this,
							"NO COMPARE DATA AVAILABLE\nSelect Different Test");
				    success = false;
				} else {

					// If the comment field is missing or not focusable, comment stays null.
					String comment = null;

					EditText comments = (EditText) findViewById(R.id.comments);
					if (comments != null && comments.hasFocusable())
						comment = comments.getText().toString() + "\n\n";

					// The post body combines the inherited score list, the test name resolved from
					// scaleName, and the disclaimer resource.
					String addBody = getScoreList();
					String testName = getString(getTestName(scaleName));
					String disclaimer = getResources()
							.getString(R.string.disclaimer);

					// knowyourself() picks which of the two app texts and store links frame the
					// scores.
					if (knowyourself())
						facebookInfo = comment
								+ "KNOW YOURSELF PERSONALITY TEST by selfhelp.example\n\n"
								+ disclaimer + "\n\n" + "Scores for Test: "
								+ testName + "\n\n" + addBody + "**************\n\n"
								+ "Download KNOW YOURSELF PERSONALITY TEST app to take tests, share your scores and compare in the app!"
								+ "\n\nhttps://play.google.com/store/apps/details?id=com.example.knowyourself\n";
					else
						facebookInfo = comment
								+ "KNOW YOUR RELATIONSHIPS TESTS by selfhelp.example\n\n"
								+ disclaimer + "\n\n" + "Scores for Test: "
								+ testName + "\n\n" + addBody + "**************\n\n"
								+ "Download KNOW YOUR RELATIONSHIPS TESTS app to take tests, share your scores and compare in the app!"
								+ "\n\nhttps://play.google.com/store/apps/details?id=com.example.relationships\n";

					// Text longer than 63206 characters is refused, but facebookInfo keeps the
					// long text.
					if (facebookInfo.length() > 63206) {
						Utilities.showToastText(this, "POST TOO LONG\nPost Individual Tests\nor Post Scores Only");
					    success = false;
					}
					else success = true;
				}
			}
		}
		return success;
	}

	/**
	 * Reads and writes the score field from the base class.
	 */
	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}

	/**
	 * Shows a dialog with the given text. OK only closes it, while "Don't Remind" commits prefs as
	 * true for the given activity, so onCreate skips the dialog next time.
	 */
	protected void openDialog(int txtString, String title, final String prefs,
							  final Activity activity) {

		final LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.dialog_reminder, null);
		final TextView text = (TextView) layout.findViewById(R.id.terms);
		text.setText(getString(txtString));
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		builder.setTitle(title);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.setNegativeButton("Don't Remind",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int id) {
								Utilities.commitPrefs(prefs,
										true, activity);
							}
						}).show();
	}

	/**
	 * Spinner selection callbacks are required by the interface and do nothing here.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
							   long arg3) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	/**
	 * Gives the base class this screen's layout, header image and web address.
	 */
	@Override
	protected int setContent() {
		return R.layout.facebookpost;
	}

	@Override
	protected int setImage() {
		return R.drawable.penguinpost;
	}

	@Override
	String getWebAddress() {
		return "http://www.selfhelp.example/articles_all.htm";
	}


	/**
	 * Receives the authentication results from the SocialAuthAdapter set up in
	 * addSocialMediaProviders.
	 */
	private final class ResponseListener implements DialogListener {

		public void onComplete(Bundle values) {

			Log.d("Share-Bar", "Authentication Successful");

			// Get name of provider after authentication
			final String providerName = values.getString("provider");
			Log.d("Share-Bar", "Provider Name = " + providerName);
			Utilities.showToastText(FacebookPost.this, providerName.toUpperCase()
					+ " CONNECTED");

			post = (Button) findViewById(R.id.btnPost);
			final EditText comments = (EditText) findViewById(R.id.comments);

			// Hides the keyboard before validation so the toasts and the swapped buttons are not
			// covered.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(comments.getWindowToken(), 0);

			// On success the login table is hidden and the Post and Reset buttons are shown.
			boolean success = saveAndValidate();
			if (success) {
				Button btnReset = (Button) findViewById(R.id.btnReset);
				btnReset.setVisibility(View.VISIBLE);
				post.setVisibility(View.VISIBLE);
				((RelativeLayout) findViewById(R.id.loginTable)).setVisibility(View.GONE);
			}

			// Attaches the posting action to the Post button each time authentication completes,
			// replacing any earlier listener.
			post.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					adapter.updateStatus(facebookInfo);
					Utilities.showToastText(FacebookPost.this, "MESSAGE POSTED ON "
							+ providerName.toUpperCase());

					Button btnPost = (Button) findViewById(R.id.btnPost);
					btnPost.setVisibility(View.GONE);
					Button btnReset = (Button) findViewById(R.id.btnReset);
					btnReset.setVisibility(View.GONE);
					RelativeLayout loginTable = (RelativeLayout) findViewById(R.id.loginTable);
					loginTable.setVisibility(View.VISIBLE);
					// After posting, the screen returns to its logged-out layout and the rewards
					// preference is recorded.
					Utilities.commitPrefs("rewards", "health_read", FacebookPost.this);

					// Clears the descriptions and scores radio buttons for the next post.
					radioDescriptions.setChecked(false);
					radioScores.setChecked(false);
				}
			});
		}

		/**
		 * Errors, cancels and back presses are only logged and leave the screen as it was.
		 */
		public void onError(SocialAuthError error) {
			error.printStackTrace();
			Log.d("Share-Bar", error.getMessage());
		}

		public void onCancel() {
			Log.d("Share-Bar", "Authentication Cancelled");
		}

		public void onBack() {
			Log.d("Share-Bar", "Dialog Closed by pressing Back Key");

		}
	}
}
