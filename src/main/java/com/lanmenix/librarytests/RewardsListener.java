package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Map;

/**
 * Callbacks for reward requests. postSucceeded tells whether the request went through.
 */
public interface RewardsListener {
    void onSubmitAction(Context context, int units, int unitsTotal, String msg, String code, boolean postSucceeded);
    void onGetUserId(Context context, String msg, Map<String,String> params, boolean postSucceeded);
}
