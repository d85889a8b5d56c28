/*
 * Holds the ad and rewards switches for AppConfig, reading each from the given SharedPreferences
 * at construction with a default of true. The setters change only these in-memory fields and write
 * nothing back to the preferences.
 */
package com.lanmenix.librarytests;

import android.content.SharedPreferences;

public class BaseConfig implements AppConfig {
    public static final String USE_ADS = "use_ads";
    private static final String USE_REWARDS = "use_rewards";
    private boolean useAds;
    private boolean useRewards;

    public BaseConfig(SharedPreferences prefs) {
        useAds = prefs.getBoolean(USE_ADS, true);
        useRewards = prefs.getBoolean(USE_REWARDS, true);
    }

    @Override
    public boolean isUseAds() {
        return useAds;
    }

    @Override
    public void setUseAds(boolean useAds) {
        this.useAds = useAds;
    }

    @Override
    public boolean isUseRewards() {
        return useRewards;
    }

    @Override
    public void setUseRewards(boolean useRewards) {
        this.useRewards = useRewards;
    }
}
