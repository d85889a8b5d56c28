/*
 * Declares requests for submitting reward actions and signups, and for fetching the user ID.
 */
package com.lanmenix.librarytests;

import android.content.Context;

public interface RewardsManager {
    void submitAction(Context context, String... params);
	void submitActionSignup(Context context, String... params);
	void getUserID(Context context);
}
