/*
 * Wraps the MelraTia SDK in a single shared instance: init builds it once and starts the SDK,
 * after which getMelratiaRewards returns it, and setConfig supplies the AppConfig that its rewards
 * checks read. Callers report user actions through submitAction, which submits at once, asks in a
 * dialog first, or offers sign-up when rewards are off. The SDK's callbacks come back through an
 * anonymous MelraTia subclass. It passes them to a registered listener or to the SDK's default
 * behaviour, and keeps the signed-up and reminder flags in default shared preferences that
 * MelraTiaFAQs also reads and writes.
 */
package com.lanmenix.librarytests;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratia.sdk.MelraTia;
import com.melratia.sdk.Action;

import java.util.Map;
import java.util.Random;

/**
 * Process-wide singleton that routes MelraTia callbacks to a registered RewardsListener, or to
 * the library's own handling when no listener is registered.
 */
public class MelratiaRewards implements RewardsManager {
    /**
     * Preference key set to true once a user id lookup succeeds; MelraTiaFAQs reads it to decide
     * whether to offer sign-up.
     */
    public static final String USER_SIGNED_UP = "user_signed_up";
    /**
     * Action type strings passed to submitAction; submitDialog matches the same strings, ignoring
     * case, to pick its description.
     */
    public static final String WRITE = "health_write";
    public static final String READ = "health_read";
    public static final String TEST = "taken_stress_test";
    public static final String TRACK = "goal_track";
    public static final String LISTEN = "health_audio";

    /**
     * Held per instance but read by the callbacks built in the constructor, so registering or
     * clearing it changes where later callbacks go.
     */
    private RewardsListener rewardsListener;
    private static MelratiaRewards melratiaRewards;
    private static MelraTia melraTia;
    private static AppConfig appConfig;

    public static final MelratiaRewards getMelratiaRewards() {
        // Throws rather than creating the instance, because only init receives the context and app
        // key the SDK needs.
        if (melratiaRewards == null) {
            throw new UnsupportedOperationException("Must call init() first");
        }
        return melratiaRewards;
    }

    public static final void init(Context context, String appKey) {
        if (melratiaRewards != null) {
            throw new UnsupportedOperationException("Error already initialized");
        }
        // The constructor assigns the static melraTia, so it must run before melraTia.init.
        melratiaRewards = new MelratiaRewards(context);
        melraTia.init(context, appKey);
    }
    
    private MelratiaRewards(Context context) {
    	// The anonymous subclass overrides the SDK callbacks; each override that calls super keeps
    	// the SDK's own handling for that case.
    	melraTia = new MelraTia() {
        	
			@Override
			public void onActionDidSubmit(Context context,
					int points_earned, int points_accumulated, String message,
					String sponsor_icon_url, boolean show_notification) {
                // When rewards are turned off in the config, the submission result is dropped and
                // neither the listener nor the SDK default sees it.
                if (appConfig.isUseRewards()) {
                    if (rewardsListener != null) {
                        //do our rewards
                        rewardsListener.onSubmitAction(context, points_earned, points_accumulated, message,
                                sponsor_icon_url, show_notification);
                    } else {
                        //do the base library action.
                        super.onActionDidSubmit(context, points_earned, points_accumulated, message,
                                sponsor_icon_url, show_notification);
                    }
                }
			}
        	
			@Override
			public void onReminder(Context context, Action action, Map<String, String> extra) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                // Reads the flag, defaulting to true, and clears it in the same call, so one
                // reminder is shown and later ones are dropped until MelraTiaFAQs sets the flag
                // again before a sign-up.
                boolean show_reminder = sp.getBoolean("show_reminder", true);
                sp.edit().putBoolean("show_reminder", false).commit();
                if (show_reminder) {
                    super.onReminder(context, action, extra);
                }
			}
        	
            /**
                    * onGetUserID
                    *
                    * Ask device owner to confirm user identity and register with MelraTia in the basic rewards program
                    */
            @Override
            public void onGetUserID(Context context, String email, Map<String, String> params, boolean show_reminder, Map<String, String> extra) {
                if (appConfig.isUseRewards()) {
                    if (rewardsListener != null) {
                        // The listener receives everything but the extra map.
                        rewardsListener.onGetUserId(context, email, params, show_reminder);
                    } else {
                        super.onGetUserID(context, email, params, show_reminder, extra);
                    }
                }
            }
    		
    		@Override
			public void onGetUserIDDidSucceed(Context context, String email,
					Map<String, String> params, boolean show_reminder,
					Map<String, String> reminderParams) {
    			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    			// Recorded so MelraTiaFAQs can tell the user they are already signed up.
    			sp.edit().putBoolean(USER_SIGNED_UP, true).commit();
    			super.onGetUserIDDidSucceed(context, email, params, show_reminder, reminderParams);
			}
        };
    }
    
    @Override
    public void getUserID(Context context) {
        melraTia.getUserID(context);
    }

    @Override
    public void submitActionSignup(Context context, final String... actionType) {
        // Only the first action type is used, and an empty argument list throws
        // ArrayIndexOutOfBoundsException. Unlike submitAction, this skips the rewards check and
        // the confirmation dialog.
        melraTia.submitAction(context, actionType[0]);
    }

    @Override
    public void submitAction(Context context, final String... actionType) {
        // Forwards only the first action type, without the weighted chance, so every call with
        // rewards on goes on to the dialog or a direct submit.
        submitAction(context, actionType[0], false);
    }

    public void submitAction(Context context, final String actionType, boolean weightedChance) {
        if (appConfig.isUseRewards()) {
            // nextInt(2) returns 0 or 1, so a weighted call goes ahead only when it draws 0, about
            // half of the time.
            int random = new Random(System.currentTimeMillis()).nextInt(2);
            if (weightedChance && (random != 0)) {
                return;
            }
            // Set by the dialog's "Always submit." button, after which later actions skip the
            // dialog.
            boolean alwaysSubmit = Utilities.getBooleanPrefs("always_submit", context);
            if (alwaysSubmit) {
                melraTia.submitAction(context, actionType);
            } else {
                submitDialog(context, actionType);
            }
        } else {
            // With rewards off, an action prompts the user to sign up instead of being submitted.
            signupMelraTia(context);
        }
    }

    public void registerRewardListener(RewardsListener rewardsListener) {
        this.rewardsListener = rewardsListener;
    }

    public void unRegisterRewardsListener() {
        this.rewardsListener = null;
    }

    public static void setConfig(AppConfig config) {
        appConfig = config;
    }

    // Dialog to submit action with MelraTia.
    private void submitDialog(final Context context, final String type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.melratia_dialog, null);
        // An action type that none of the branches match leaves this empty, and the dialog then
        // shows empty quotes.
        String action = "";
        if (type.equalsIgnoreCase("health_read")) {
            action = "Read/shared an article or test results.";
        } else if (type.equalsIgnoreCase("health_write")) {
            action = "Recorded information.";
        } else if (type.equalsIgnoreCase("taken_stress_test")) {
            action = "Completed test.";
        } else if (type.equalsIgnoreCase("goal_track")) {
            action = "Recorded points.";
        } else if (type.equalsIgnoreCase("health_audio")) {
            action = "Listened to an audio.";
        }
        TextView text = (TextView) layout.findViewById(R.id.terms);
        String dialogText = context.getResources().getString(R.string.dialogsubmitachievemint);
        // The message is the string resource followed by the quoted action description, for
        // example ending in "Completed test." for taken_stress_test.
        text.setText("\n"+dialogText+"\n\n\""+action+"\"");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        builder.setTitle(R.string.dialogtitlesubmit);
        builder.setPositiveButton("Submit.", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                melraTia.submitAction(context, type);
                dialog.dismiss();
            }
        })
                .setNegativeButton("Don't submit.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Always submit.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before submitting, so this action and every later one submit
                        // without asking.
                        Utilities.commitPrefs("always_submit", true, context);
                        melraTia.submitAction(context, type);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Dialog asking user if they would like to signup for MelraTia points and rewards. Three choices:
     * "Sign me up!", "Not now.", and "Tell me more."
     */
    protected static void signupMelraTia(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.melratia_dialog, null);
        TextView text = (TextView) layout.findViewById(R.id.terms);
        text.setText(context.getString(R.string.dialogtermsachievemint));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout)
                .setTitle(R.string.dialogtitleachievemint)
                .setPositiveButton("Sign me up!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    	
                        // Same action as submitting health_read.
            			MelratiaRewards.getMelratiaRewards().submitActionSignup(context, READ);
                    }
                })
                .setNegativeButton("Not now.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNeutralButton("Tell me more.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Opens the FAQ list, whose first row starts this same sign-up again
                        // unless the user is already signed up.
                        Intent i = new Intent(context, MelraTiaFAQs.class);
                        context.startActivity(i);
                        dialog.cancel();
                    }
                })
                .show();
    }
}
