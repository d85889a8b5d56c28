package com.lanmenix.librarytests;

/**
 * Interface for application configuration options.
 *
 */
public interface AppConfig {

    /**
     * Checked by MelratiaRewards before every submit and callback.
     */
    boolean isUseRewards();

    boolean isUseAds();

    void setUseAds(boolean showAds);

    void setUseRewards(boolean useRewards);

}
