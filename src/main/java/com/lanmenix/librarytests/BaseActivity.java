/*
 * Abstract base activity for the app's screens, built on the navigation-drawer base class. It
 * opens and closes Flurry and Google Analytics sessions with the activity lifecycle and, depending
 * on the application's AppConfig, shows a MoPub banner or hides the ad space. It wires the common
 * header buttons to its own onClick and routes drawer selections to the matching screens. Lock
 * state lives on the application object (cast to AppLock): while it is locked and a stored
 * password of at least six characters exists, most navigation opens PasswordValidation instead. A
 * RESULT_OK from a started activity clears that lock.
 */
package com.lanmenix.librarytests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.mopub.mobileads.MoPubView;

public abstract class BaseActivity extends NavAbstractDrawerActivity implements View.OnClickListener {

	/**
	 * Size buckets returned by getDeviceSize; a deviceSize of 0 means the size has not been
	 * computed yet.
	 */
	public static final int SMALL = 1;
	public static final int MEDIUM = 2;
	public static final int LARGE = 3;
	protected static final String TESTS_COMPLETE = "TESTS COMPLETE";
	/**
	 * Set to true by onActivityResult, together with clearing the app lock, whenever a started
	 * activity returns RESULT_OK.
	 */
	protected boolean dontCheckPassword;
	protected SpinnerMenu spinnerMenu = new SpinnerMenu(this);
	protected ColorSetter colorSetter = new ColorSetter();
	/**
	 * At most one banner per activity: loadAd creates it lazily and onDestroy destroys it.
	 */
	private  MoPubView moPubView;
	/**
	 * Static, so it is shared by every BaseActivity in the process; nothing in this class sets it
	 * back to true once onStart has cleared it.
	 */
	public static boolean USE_FLURRY = true;
	/**
	 * Cache for getDeviceSize; it holds 0 until a recognised screen size is found.
	 */
	protected int deviceSize;
	protected BackupManager backupManager = new BackupManager(this);

	@Override
	protected void onStart() {
		super.onStart();
		// When the no-data setting is on, analytics stay off for this and every later onStart in
		// the process, because the flag is static.
		if (Settings.nodata(this.getBaseContext()))
			USE_FLURRY = false;
		if (USE_FLURRY) {
			FlurryAgent.onStartSession(this, this.getResources().getString(
					Constants.FLURRY));
			EasyTracker.getInstance().activityStart(this); // Google Analytics
		}
		// This only asks the runtime for a collection, on every start; the runtime may ignore it.
		Runtime.getRuntime().gc();
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the superclass tears the activity down.
		if (moPubView != null) {
			moPubView.destroy();
		}

		super.onDestroy();
	}

	@Override
	protected void onStop() {
		// These end calls run whether or not USE_FLURRY allowed the sessions to start.
		FlurryAgent.onEndSession(this);
		EasyTracker.getInstance().activityStop(this); // Google Analytics
		super.onStop();
	}

	@SuppressWarnings("static-access")
	protected boolean knowyourself() {
		boolean knowyourself = false;
		if (this.getResources().getString(Constants.PACKAGE)
				.equalsIgnoreCase("com.lanmenix.knowyourself"))
			knowyourself = true;
		return knowyourself;
	}

	protected void spinnerMenu() {
		spinnerMenu.spinnerMenu();
	}

	@SuppressWarnings("static-access")
	protected void goToMarket() {
		// market selection: 0 = Google Play, 1 = Amazon
		switch (0) {
		case 0:
			if (isOnline()) {
				Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://market.android.com/search?q=pub:\"Example Publisher\""));
				startActivity(intentWebLaunch);
			} else {
				Utilities.showToastText(this, "NO INTERNET ACCESS");
			}
			break;
		case 1:
			if (isOnline()) {
				Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.amazon.com/gp/mas/dl/android?p="
								+ this.getResources().getString(
										Constants.PACKAGE) + "&showAll=1"));
				startActivity(intentWebLaunch);
			} else {
				Utilities.showToastText(this, "NO INTERNET ACCESS");
			}
			break;
		default:
			break;
		}
	}

	public boolean isOnline() {

		// Returns true only when there is an active network and it reports connected; with no
		// active network, getActiveNetworkInfo gives null and the method returns false.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	public void lockApp() {
		((AppLock) getApplicationContext()).setLocked(true);
	}

	/**
	 * text is a string resource id. The button dismisses the dialog and then starts intent if it
	 * is non-null; cancelling the dialog with back starts nothing.
	 */
	public void openDialog(String title, int text, final Intent intent) {
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialog);

		dialog.setTitle(title);

		dialog.setCancelable(true);

		TextView txt = (TextView) dialog.findViewById(R.id.TextView01);

		txt.setText(text);

		// Button Click
		Button button = (Button) dialog.findViewById(R.id.Button01);

		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// dismiss this dialog
				dialog.dismiss();

				if (intent != null)
					startActivity(intent);
			}
		});

		dialog.show();
	}

	/**
	 * Lays out the ad area against the score table. When both views exist, the table sits above
	 * the ad space if ads are on, or at the bottom of the parent with the ad space hidden if they
	 * are off, and it is centred horizontally either way. With only the ad space present, the ad
	 * is simply loaded or hidden. With no ad space, nothing changes.
	 */
	public void removeAds() {
		LinearLayout adSpace = (LinearLayout) findViewById(R.id.adspace);
		TableLayout table = (TableLayout) findViewById(R.id.table);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		if (adSpace != null && table != null) {
			if (isUseAdSpace()) {
				// RelativeLayout rules refer to siblings by id, so the ad space gets id 1 for the
				// ABOVE rule. After this, lookups by R.id.adspace no longer find the view, so a
				// later call on the same layout takes neither branch.
				adSpace.setId(1);
				params.addRule(RelativeLayout.ABOVE, adSpace.getId());

				LinearLayout background = (LinearLayout) findViewById(R.id.adBackground);
				background.setBackgroundColor(this.getResources().getColor(
						colorSetter.fetchDarkColor()));

				loadAd();
			} else {
				adSpace.setVisibility(View.GONE);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			table.setLayoutParams(params);
		} else if (table==null && adSpace != null){
			if (isUseAdSpace()) {
				LinearLayout background = (LinearLayout) findViewById(R.id.adBackground);
				background.setBackgroundColor(this.getResources().getColor(
						colorSetter.fetchDarkColor()));

				loadAd();
			} else {
				adSpace.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The ad unit comes from a string resource, and the banner is added to the adView container,
	 * which must exist in the layout.
	 */
	private void loadAd() {
		// get the ad view from the XML layout and load the ad into it
		LinearLayout ads = (LinearLayout) findViewById(R.id.adView);
		// One banner per screen: later calls (from onResume) keep it, and onDestroy destroys it.
		if (moPubView != null)
			return;
		moPubView = new MoPubView(this);

		moPubView.setAdUnitId(getResources().getString(Constants.MOPUB_ID));
		moPubView.loadAd();

		ads.addView(moPubView);
	}

	/**
	 * Reads the ad switch from the AppConfig held by the application object.
	 */
	private boolean isUseAdSpace() {
		AppLock app = (AppLock) this.getApplication();
		final AppConfig config = app.getConfig();
		return config.isUseAds();
	}

	/**
	 * sets the click listener on a button if it exists in the layout
	 */
	protected void nullCheckAndSetButton(final int resourceId,
			View.OnClickListener onClickListenerIn) {
		Button btn = (Button) findViewById(resourceId);
		if (btn != null)
			btn.setOnClickListener(onClickListenerIn);
	}

	/**
	 * Every lookup here uses findViewById, so this must run after the subclass has set its content
	 * view. Header buttons that are missing from a layout are skipped.
	 */
	protected void initAll() {
		removeAds();
		// set click listener to web button
		nullCheckAndSetButton(R.id.btnWeb, this);
		// set click listener to home button
		nullCheckAndSetButton(R.id.btnHomeBar, this);
		// set click listener to back button
		nullCheckAndSetButton(R.id.btnBack, this);
		if (knowyourself()) {
			// for k yourself buttons on home screen
			nullCheckAndSetButton(R.id.btnFriend, this);
			nullCheckAndSetButton(R.id.btnCompare, this);
			nullCheckAndSetButton(R.id.btnIdeal, this);
		}
		spinnerMenu();
		String rewards = Utilities.getPrefs("rewards", this);
		if (rewards != null && !rewards.equals("")) {
			// The pending reward is cleared before it is handled, so each reward is processed at
			// most once, even if the check below fails.
			Utilities.commitPrefs("rewards", "", this);
			checkMelraTia(rewards);
		}
		if (this.knowyourself()) {
			final RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
			if (layout != null)
				layout.setBackgroundResource(R.drawable.background);
		} else {
			final RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
			if (layout != null)
				layout.setBackgroundColor(this.getResources().getColor(
						R.color.background));
		}
	}

	/*
	 * check on melratia status if app is enrolled in melratia rewards
	 */
	protected void checkMelraTia(String rewards) {
		// Signed-up users have the reward action submitted. Other users see the signup prompt only
		// once, because show_excel_reminder is set to false before the prompt opens.
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		boolean isSignedUp = mPrefs.getBoolean("user_signed_up", false);
		mPrefs.getBoolean("show_reminder", true);
		boolean showExcelReminder = Utilities.getBooleanPrefsDefaultTrue("show_excel_reminder", this);
		if (isSignedUp)
			MelratiaRewards.getMelratiaRewards().submitAction(this,
					rewards, true);
		else
			if(showExcelReminder) {
				Utilities.commitPrefs("show_excel_reminder", false, this);
				MelratiaRewards.signupMelraTia(this);
			}
	}

	@SuppressLint("NewApi")
	@Override
	public void startManagingCursor(Cursor c) {
		// Build.VERSION.SDK is a string, so it is parsed. From API 11 on, the cursor is not
		// managed by the activity, so the caller must close it.
		int android_version = Integer.parseInt(Build.VERSION.SDK);
		// if android version is less than Honeycomb
		if (android_version < 11)
			super.startManagingCursor(c);
	}

	protected void saveToBackup(Activity activity) {
		backupManager.saveToBackup(activity);
	}

	public Cursor fetchNames() {
		DataInterface dataBase = DataBase.getDataBase();
		Cursor userNameCursor = null;
		// Locks on the shared database object so that concurrent fetches are serialised. On any
		// exception the method shows the database dialog and returns null, so callers must handle
		// a null cursor.
		synchronized (dataBase) {
			try {
				userNameCursor = dataBase.fetchAllNames();
			}
			catch (Exception e) {
				//couldn't retrieve database - possibly somehow corrupted
				openDatabaseDialog();
			}
		}
		return userNameCursor;
	}
	
	public void openDatabaseDialog() {
	    // Informational only: the button just dismisses the dialog, and no recovery is attempted.
	    final Dialog dialog = new Dialog(this);

	    dialog.setContentView(R.layout.dialog);

	    dialog.setTitle("DATABASE PROBLEM");

	    dialog.setCancelable(true);

	    TextView txt = (TextView) dialog.findViewById(R.id.TextView01);
	    
	    txt.setText("The database did not load correctly. Please uninstall and reinstall the app.");
	    
	    // Button Click
	    Button button = (Button) dialog.findViewById(R.id.Button01);
	    
	    button.setOnClickListener(new View.OnClickListener() {
	   	  public void onClick(View v) {
	   	    // dismiss this dialog
	   	    dialog.dismiss();
	   	  }
	   	});
	    
	    dialog.show();
	  }

	@SuppressLint("NewApi")
	public int getDeviceSize() { //must call this after setContentView
		// The result is computed once and cached. The screenLayout size bits map LARGE or XLARGE
		// to 3, SMALL to 1 and NORMAL to 2; for example, an XLARGE screen gives 3. An undefined
		// size leaves 0, so the check runs again on the next call.
		if (deviceSize == 0) {
			if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
					|| (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
				setDeviceSize(LARGE);
			else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
				setDeviceSize(SMALL);
			else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
				setDeviceSize(MEDIUM);
		}
		return deviceSize;
	}

	protected void setDeviceSize(int size) {
		// Overrides the cached size; setting it to 0 makes getDeviceSize compute it again.
		this.deviceSize = size;
	}
	
	/*
	 * set up navdrawer methods
	 */
	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		
		// The item array is empty, and the drawer rows come from the three label arrays. Group 0
		// in onNavItemSelected reads its titles from the nav array.
		NavDrawerItem[] menu = new NavDrawerItem[]{};
		
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = new NavDrawerActivityConfiguration();

		navDrawerActivityConfiguration.setNavChildLabel(getResources().getStringArray(R.array.nav_titles));
		navDrawerActivityConfiguration.setInfoChildLabel(getResources()
				.getStringArray(R.array.info_titles));
		navDrawerActivityConfiguration
				.setSettingsChildLabel(getResources().getStringArray(
						R.array.settings_titles));
		navDrawerActivityConfiguration.setDrawerLayoutId(R.id.drawer_layout);
		navDrawerActivityConfiguration.setLeftDrawerId(R.id.left_drawer);
		navDrawerActivityConfiguration.setNavItems(menu);
		navDrawerActivityConfiguration.setDrawerOpenDesc(R.string.drawer_open);
		navDrawerActivityConfiguration.setDrawerCloseDesc(R.string.drawer_close);
		navDrawerActivityConfiguration.setExpandableBaseAdapter(new NavDrawerAdapter(
				this, R.layout.navdrawer_item, menu));
		return navDrawerActivityConfiguration;
	}

	@Override
	protected void onNavItemSelected(long id, int group, int child){

		// Group 0 turns the tapped label into a fixed title and hands it to setTaskForTitle, which
		// does its own lock check. Groups 1 and 2 check the lock here. Child indexes with no
		// branch do nothing.
		if (group == 0) {
			String title;
			String[] childArray = navConf.getNavChildLabel();
			if (child == 0) {
				title = getStringTitle(childArray,0);
			} else if (child == 1) {
				title = getStringTitle(childArray,1);
			} else if (child == 2) {
				title = getStringTitle(childArray,2);
			} else if (child == 3) {
				title = getStringTitle(childArray,3);
			} else if (child == 4) {
				title = getStringTitle(childArray,4);
			} else if (child == 5) {
				title = getStringTitle(childArray,5);
			} else if (child == 6) {
				title = getStringTitle(childArray,6);
			} else if (child == 7) {
				title = getStringTitle(childArray,7);
			} else
				title = getStringTitle(childArray,8);
			setTaskForTitle(title);
		} else {
			String password = Utilities.getPrefs("password", this);
			// The lock applies only with a stored password of six or more characters; a
			// three-character password, for example, lets navigation through even while the app is
			// locked.
			if(isLocked() && password != null && password.length() >= 6){
				 passwordActivity();
			} else {
				if (group == 1) {
					if (child == 0) {
						Intent intent = new Intent(this, InfoList.class);
						startActivity(intent);
					} else if (child == 1) {
						Intent intent = new Intent(this, TermsOfUse.class);
						startActivity(intent);
					} else if (child == 2) {
						Intent intent = new Intent(this, AboutList.class);
						startActivity(intent);
					} else if (child == 3) {
						Intent intent = new Intent(this, Referrals.class);
						startActivity(intent);
					} else if (child == 4) {
						Intent intent = new Intent(this, MelraTiaFAQs.class);
						startActivity(intent);
					} else if (child == 5) {
						Intent intent = new Intent(this, Updates.class);
						startActivity(intent);
					} else if (child == 6) {
						goToMarket();
					} else if (child == 7) {
						// Shares plain text holding the app name as subject and both store links
						// from resources, offered through a chooser.
						Intent sharingIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(
								android.content.Intent.EXTRA_SUBJECT,
								this.getResources().getString(
										Constants.APP_NAME));
						sharingIntent
								.putExtra(
										android.content.Intent.EXTRA_TEXT,
										"Google Play Store:\n"
												+ this.getResources()
														.getString(
																Constants.GOOGLELINK)
												+ "\n\nAmazon Appstore:\n"
												+ this.getResources()
														.getString(
																Constants.AMAZONLINK));
						startActivity(Intent.createChooser(sharingIntent,
								"Send using:"));
					}
				} else if (group == 2) {
					if (child == 0) {
						Intent intent = new Intent(this, Settings.class);
						startActivity(intent);
					} else if (child == 1) {
						// A non-empty stored password leads to the reset screen; a missing or
						// empty one leads to the screen that sets a password.
						if (password != null && !password.equals("")) {
							Intent intent = new Intent(this, PasswordReset.class);
							startActivity(intent);
						} else {
							Intent intent = new Intent(this, Password.class);
							startActivity(intent);
						}
					} else if (child == 2) {
						if (isOnline()) {
							// market selection: 0 = Google Play, 1 = Amazon
							switch (0) {
							case 0:
								Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id=com.lanmenix.support"));
								startActivity(intentWebLaunch);
								break;
							case 1:
								Intent intentWebLaunch2 = new Intent(Intent.ACTION_VIEW, Uri
										.parse("http://www.amazon.com/gp/mas/dl/android?p=com.lanmenix.support&showAll=1"));
								startActivity(intentWebLaunch2);
								break;
							default:
								break;
							}
						} else {
							Utilities.showToastText(this,
									"No Internet Access!");
						}
					}
				}
			}
		}
		
		
	}

	@Override
	protected  void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any request with RESULT_OK unlocks the app, whatever the request code, not only the
		// request from passwordActivity.
		if(resultCode == RESULT_OK){
			setLocked(false);
			dontCheckPassword = true;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void setLocked(boolean locked) {
		((AppLock) getApplicationContext()).setLocked(locked);
	}

	public boolean isLocked(){
		return ((AppLock) getApplicationContext()).isLocked();
	}

	/**
	 * The URL that the web header button opens when a network is connected.
	 */
	abstract String getWebAddress();

	protected void passwordActivity() {
		// Request code 1; the result is handled in onActivityResult.
		Intent intent = new Intent(this, PasswordValidation.class);
		startActivityForResult(intent, 1);
	}

	private void setTaskForTitle(String title) {
		// The == tests match because getStringTitle returns these same string literals, which Java
		// interns; any new title must come from there. Log Out skips the lock check: it backs up,
		// locks the app, opens Home and moves the task to the back.
		if(title=="Log Out"){
			backupManager.saveToBackup(this);
			lockApp();
			Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			moveTaskToBack(true);
		} else {
			String password = Utilities.getPrefs("password", this);
			if(isLocked() && password != null && password.length() >= 6){
				passwordActivity();
			} else if(title=="Home"){
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
			} else if(title=="Articles"){
				Intent intent = new Intent(this, InfoArticleList.class);
				startActivity(intent);
			} else if(title=="Take Tests"){
				openSelectTestDialog();
			} else if(title=="Share Results"){
				openSelectDialog();
			} else if(title=="Send Results"){
				Intent intent = new Intent(this, SendScores.class);
				startActivity(intent);
			} else if(title=="Delete Results"){
				Intent intent = new Intent(this, Delete.class);
				startActivity(intent);
			} else if(title=="View Results"){
				Intent intent = new Intent(this, ResultsForm.class);
				startActivity(intent);
			} else if(title=="Compare Results"){
				Utilities.commitPrefs("CompareResultsForm", true, this);
				Intent intent = new Intent(this, ResultsForm.class);
				startActivity(intent);
			} else
				{
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
			}
		}
	}

	/**
	 * Matches the label against the known titles, ignoring case, and returns the canonical
	 * literal; for example, "take tests" gives "Take Tests", and an unknown label gives "Home".
	 * index must lie within childArray.
	 */
	private String getStringTitle(String[] childArray,int index) {
		String title;
		if(childArray[index].equalsIgnoreCase("Home")) {
			title = "Home";
		} else if (childArray[index].equalsIgnoreCase("Articles")) {
			title = "Articles";
		} else if (childArray[index].equalsIgnoreCase("Take Tests")) {
			title = "Take Tests";
		} else if (childArray[index].equalsIgnoreCase("Compare Results")) {
			title = "Compare Results";
		} else if (childArray[index].equalsIgnoreCase("Share Results")) {
			title = "Share Results";
		} else if (childArray[index].equalsIgnoreCase("Send Results")) {
			title = "Send Results";
		} else if (childArray[index].equalsIgnoreCase("Delete Results")) {
			title = "Delete Results";
		} else if (childArray[index].equalsIgnoreCase("View Results")) {
			title = "View Results";
		} else if (childArray[index].equalsIgnoreCase("Log Out")) {
			title = "Log Out";
		} else {
			title = "Home";
		}
		return title;
	}

	protected void openSelectDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Item order follows the share_titles array: 0 opens SendScores, 1 FacebookPost and 2
		// GetScores; any other index does nothing.
		builder.setTitle("SELECT")
				.setItems(R.array.share_titles,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The 'which' argument contains the index position
								// of the selected item
								if (which == 0) {// name of sendscores activity
									Intent intent = new Intent(
											BaseActivity.this, SendScores.class);
									startActivity(intent);
								}
								if (which == 1) {// name of Facebook activity
									Intent intent = new Intent(
											BaseActivity.this,
											FacebookPost.class);
									startActivity(intent);
								}
								if (which == 2) {// name of getscores activity
									Intent intent = new Intent(
											BaseActivity.this, GetScores.class);
									startActivity(intent);
								}

							}
						}).show();
	}
	
	protected void openSelectTestDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Items 2 and 3 both open Form, but first they store a FriendForm or IdealForm flag, which
		// is the only difference from item 1.
		builder.setTitle("SELECT")
				.setItems(R.array.test_titles,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The 'which' argument contains the index position
								// of the selected item
								if (which == 0) {// info list activity
									Intent intent = new Intent(
											BaseActivity.this, InfoList.class);
									startActivity(intent);
								}
								if (which == 1) {// test form activity
									Intent intent = new Intent(
											BaseActivity.this, Form.class);
									startActivity(intent);
								}
								if (which == 2) {// test form for a friend
									Utilities.commitPrefs("FriendForm", true, BaseActivity.this);
									Intent intent = new Intent(
											BaseActivity.this,
											Form.class);
									startActivity(intent);
								}
								if (which == 3) {// test form for the ideal
									Utilities.commitPrefs("IdealForm", true, BaseActivity.this);
									Intent intent = new Intent(
											BaseActivity.this, Form.class);
									startActivity(intent);
								}

							}
						}).show();
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on the view id, so only the buttons that initAll registered with this
		// listener reach it. The home bar button opens the drawer held by the parent class.
		int id = v.getId();
		if(id == R.id.btnWeb){
			if (isOnline()) {
				Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri
						.parse(getWebAddress()));
				startActivity(intentWebLaunch);
			} else {
				Utilities.showToastText(this, "No Internet Access!");
			}
		}
		else if(id == R.id.btnBack){
			finish();
		}
		else if(id == R.id.btnHomeBar){
			mDrawerLayout.openDrawer(mDrawerList);
		}
		else if(id == R.id.btnFriend){
			Utilities.commitPrefs("FriendForm", true, this);
			Intent intent = new Intent(this, Form.class);
			startActivity(intent);
		}
		else if(id == R.id.btnCompare){
			Utilities.commitPrefs("CompareResultsForm", true, this);
			Intent intent = new Intent(this, ResultsForm.class);
			
			startActivity(intent);
		}
		else if(id == R.id.btnIdeal){
			Utilities.commitPrefs("IdealForm", true, this);
			Intent intent = new Intent(this, Form.class);
			startActivity(intent);
		}
		
	}

	public class InsertDataTask extends AsyncTask<Void, Void, Void> {
		/**
		 * The progress dialog is bound to the enclosing activity when the task is constructed. It
		 * is shown before the background step, which is the Void override returning null, and
		 * dismissed afterwards.
		 */
		private final ProgressDialog dialog = new ProgressDialog(BaseActivity.this);
		// can use UI thread here
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
		}

		protected Void doInBackground(final String... args) {
			return null;
		}

		// can use UI thread here
		protected void onPostExecute(final Void unused) {
			// Dismiss the progress dialog
			if (this.dialog.isShowing()) {
				// Any exception from dismiss is printed and swallowed, so onPostExecute never
				// throws.
				try {
					this.dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		// automatically done on worker thread (separate from UI thread)
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}
}
