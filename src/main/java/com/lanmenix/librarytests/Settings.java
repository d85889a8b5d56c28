/*
 * A preference screen loaded from the settings XML, placed inside a custom layout with web, home
 * and back buttons. onCreate attaches click handlers to four preferences. Suggestions opens a
 * feedback message, rate opens a store page, choosebackup opens ManageData, and password opens
 * Password or PasswordReset depending on whether a stored password exists. Static helpers let
 * other screens read stored values from the default shared preferences, each with a fallback.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

public class Settings extends PreferenceActivity implements View.OnClickListener {
    public Settings() {
    }

    /**
     * These keys are read from the default shared preferences.
     */
    private static final String OPT_PASSWORD = "password";
    private static final String OPT_SAVE = "save";
    /**
     * The default size "2" maps to 20 in sizeToInt.
     */
    public static final String OPT_SIZE_DEF = "2";
    private static final String OPT_NODATA = "nodata";
    private static final boolean OPT_NODATA_DEF = false;
    
    private static final String OPT_SUGGESTIONS = "suggestions";
    /**
     * This field is static and not final, so changes made by a click persist across instances. It
     * is also the fallback used by suggestions().
     */
    private static boolean OPT_SUGGESTIONS_DEF = false;
    private String OPT_RATE = "rate";
    private boolean OPT_RATE_DEF = false;

    private String OPT_CHOOSEBACKUP = "choosebackup";
    private boolean OPT_CHOOSEBACKUP_DEF = false;

    private static final boolean OPT_SAVE_DEF = false;

    static final boolean OPT_VISUALLY_IMPAIRED_DEF = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference XML is added before the custom content view is set.
        addPreferencesFromResource(R.xml.settings);
        setContentView(R.layout.settingscustom);
        nullCheckAndSetButton(R.id.btnWeb, this);
        nullCheckAndSetButton(R.id.btnHomeBar, this);
        nullCheckAndSetButton(R.id.btnBack, this);
        

        // findPreference looks up the preference by its key string.
        Preference suggestions = findPreference("suggestions");
        suggestions.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Reads the stored value into the field and then sets it true, so the field is
                // true after any click.
                OPT_SUGGESTIONS_DEF = suggestions(getBaseContext());
                OPT_SUGGESTIONS_DEF = true;

                // Because store is 0, the first case runs and the subject comes from
                // Constants.GOOGLESTR.
                int store = 0;
                Intent sharingIntent = new Intent(
                        android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String[] receiver = new String[]{"feedback@tests-publisher.example"};
                sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        receiver);

                // 0: Google Play, 1: Amazon
                switch (store) {
                    case 0:
                        sharingIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_SUBJECT,
                                        getResources()
                                                .getString(Constants.GOOGLESTR));

                        break;

                    case 1:
                        sharingIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_SUBJECT,
                                        getResources()
                                                .getString(Constants.AMAZONSTR));
                        break;

                    default:
                        break;
                }
                sharingIntent
                        .putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                "Your feedback is important to help us improve this app.\n\nThank you for your comments.");
                startActivity(Intent.createChooser(sharingIntent,
                        "Send using:"));
                // Returning false tells the framework that this listener did not handle the click,
                // so default preference handling still runs.
                return false;
            }
        });
        
        Preference rate = findPreference("rate");
        rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {

            public boolean onPreferenceClick(Preference preference) {
                // Same pattern as suggestions: the stored value is read, then the field is set
                // true.
                OPT_RATE_DEF = rate(getBaseContext());
                OPT_RATE_DEF = true;
                int store = 0;
                // 0: Google Play, 1: Amazon
                switch (store) {
                    // With store at 0, a market: URI is opened with ACTION_VIEW.
                    case 0:
                        Intent intentWebLaunch = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.testspublisher.knowyourself"));
                        startActivity(intentWebLaunch);
                        break;

                    case 1:
                        Intent intentWebLaunch2 = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.testspublisher.knowyourself"));
                        startActivity(intentWebLaunch2);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        
        Preference choosebackup = findPreference("choosebackup");
        choosebackup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(Settings.this, ManageData.class);
                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });
        
        Preference password = findPreference("password");
        password.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            public boolean onPreferenceClick(Preference preference) {
            	// Get password from preferences
            	
            	String alreadyPassword=password(getBaseContext());
            	// Determine whether password has been set or not
            	if (alreadyPassword.equals("")) {
            		//Go to Password Activity
            		Intent intent = new Intent(Settings.this, Password.class);
                    startActivity(intent);
            	} else {
            		// Go to Password Reset Activity
            		Intent intent = new Intent(Settings.this, PasswordReset.class);
                    startActivity(intent);
            	}
                return true;
            }
        });
        
    }

	
    /**
     * Maps the size choice to a numeric size. For example, "4" gives 26, while "2" and any
     * unlisted value such as "7" give 20. A null argument throws NullPointerException at equals.
     */
    public static int sizeToInt(String size) {
        if (size.equals("1")) {
            return 17;
        } else if (size.equals("2")) {
            return 20;
        } else if (size.equals("3")) {
            return 22;
        } else if (size.equals("4")) {
            return 26;
        } else if (size.equals("5")) {
            return 30;
        } else {
            return 20;
        }
    }

    /**
     * Falls back to the current value of the static field when the key is absent.
     */
    public boolean suggestions(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(OPT_SUGGESTIONS, OPT_SUGGESTIONS_DEF);
    }
    
    public boolean rate(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(OPT_RATE, OPT_RATE_DEF);
    }

    /**
     * Reads the nodata flag, which is false when the key is unset.
     */
    public static boolean nodata(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(OPT_NODATA, OPT_NODATA_DEF);
    }
    
    public boolean choosebackup(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(OPT_CHOOSEBACKUP, OPT_CHOOSEBACKUP_DEF);
    }

    /**
     * Static so other screens can read it without an instance of this activity.
     */
    public static boolean save(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(OPT_SAVE, OPT_SAVE_DEF);
    }

    /**
     * Returns the raw size string; callers convert it with sizeToInt.
     */
    public static String size(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getString("size", OPT_SIZE_DEF);
    }

    public static boolean visuallyimpaired(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean("visuallyimpaired", OPT_VISUALLY_IMPAIRED_DEF);
    }
    
    /**
     * Returns "" when no password has been stored.
     */
    public String password(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getString(OPT_PASSWORD, "");
    }

	@Override
	public void onClick(View v) {
		
		 // Handles the three buttons from the custom layout; any other id is ignored.
		 int id = v.getId();
		 if (id == R.id.btnWeb) {
	            Intent intentWebLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.tests-publisher.example/articles_all.htm"));
	            startActivity(intentWebLaunch);
		 } else if (id == R.id.btnBack) {
				// finish closes this screen and returns to the previous one.
				finish();
		 } else if (id == R.id.btnHomeBar) {
				// Home starts HomeActivity without finishing this screen.
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
		 }
		
	}
	
	protected void nullCheckAndSetButton(int id, View.OnClickListener listener) {
		// findViewById returns null when the layout has no such id, and the listener is then
		// skipped instead of failing.
		Button button = (Button) findViewById(id);
		if (button != null) {
			button.setOnClickListener(listener);
		}
	}
}
