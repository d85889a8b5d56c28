package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Map;

/**
 * Callbacks for reward requests, with the values the MelraTia client reports.
 */
public interface RewardsListener {
    void onSubmitAction(Context context, int pointsEarned, int pointsAccumulated, String message, String sponsorIconUrl, boolean showNotification);
    void onGetUserId(Context context, String email, Map<String,String> params, boolean showReminder);
}
