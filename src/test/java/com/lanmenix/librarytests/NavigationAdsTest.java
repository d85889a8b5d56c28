/*
 * Robolectric tests of the behaviour shared by screens, using TermsOfUse and InfoArticleList as
 * hosts. They cover drawer and menu-spinner navigation, the password check while the app is
 * locked, the ad banner's lifecycle, the signature check that turns ads off, analytics sessions
 * and store links. A local next(Activity) gives the class name of the latest started screen, and
 * restoreAnalytics resets a static flag after each test.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.mopub.mobileads.MoPubView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class NavigationAdsTest extends AppTestBase {

    /**
     * BaseActivity.USE_FLURRY is static, so it is reset after every test to keep one test's change
     * from reaching the next.
     */
    @After
    public void restoreAnalytics() {
        BaseActivity.USE_FLURRY = true;
    }

    /**
     * Unlike AppTestBase.next, this only names the started screen without building it, and throws
     * on an implicit intent.
     */
    private static String next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeBarOpensDrawerWhoseItemsReachTheirScreens() {
        TermsOfUse screen = start(TermsOfUse.class);
        screen.findViewById(R.id.btnHomeBar).performClick();
        // Ten 50 ms steps, 500 ms in all, each followed by a draw onto a 1x1 bitmap, bring the
        // drawer to its open state.
        for (int frame = 0; frame < 10; frame++) { // draws the drawer's slide-in frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        ExpandableListView list = screen.findViewById(R.id.left_drawer);
        assertEquals("NAVIGATION", ((TextView) list.getChildAt(0).findViewById(R.id.navmenusection_label)).getText());

        // Rows are drawer groups 0 to 2 and entries their children in order; null marks children 2
        // and 3 of group 0, which open chooser dialogs and are checked below.
        Class<?>[][] targets = {{HomeActivity.class, InfoArticleList.class, null, null, SendScores.class, Delete.class,
                ResultsForm.class, ResultsForm.class, HomeActivity.class}, {InfoList.class, TermsOfUse.class, AboutList.class,
                Referrals.class, MelraTiaFAQs.class, Updates.class}, {Settings.class, Password.class}};
        for (int group = 0; group < 3; group++)
            for (int child = 0; child < targets[group].length; child++)
                if (targets[group][child] != null) {
                    drawer(screen, group, child);
                    assertEquals(targets[group][child].getName(), next(screen));
                }
        // The last nav child, 8, logs out to HomeActivity and locks the app.
        assertTrue(((AppLock) screen.getApplication()).isLocked());
        assertTrue(Utilities.getBooleanPrefs("CompareResultsForm", screen));

        drawer(screen, 0, 2);
        // Child 2's chooser item 1 starts a Form whose start button is shown; child 3's chooser
        // item 2 starts GetScores.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(Form.class, form).setup().get().findViewById(R.id.btnStart).isShown());
        drawer(screen, 0, 3);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(GetScores.class.getName(), next(screen));
    }

    @Test
    public void menuOpensSettingsAndLogsOut() {
        TermsOfUse screen = start(TermsOfUse.class);
        Spinner menu = screen.findViewById(R.id.btnMenu);
        // Menu position 1 opens Settings, and position 2 logs out to HomeActivity and locks the
        // app.
        menu.setSelection(1);
        idle();
        assertEquals(Settings.class.getName(), next(screen));
        menu.setSelection(2);
        idle();
        assertEquals(HomeActivity.class.getName(), next(screen));
        assertTrue(((AppLock) screen.getApplication()).isLocked());
    }

    @Test
    public void lockedAppAsksPasswordExceptForLogOut() {
        Utilities.commitPrefs("password", "secret1", RuntimeEnvironment.getApplication());
        TermsOfUse screen = start(TermsOfUse.class);
        screen.setLocked(true);
        drawer(screen, 0, 1);
        assertEquals(PasswordValidation.class.getName(), next(screen));
        drawer(screen, 2, 0);
        assertEquals(PasswordValidation.class.getName(), next(screen));
        ((Spinner) screen.findViewById(R.id.btnMenu)).setSelection(1);
        idle();
        assertEquals(PasswordValidation.class.getName(), next(screen));
        // Log out, child 8 of group 0, is the one path checked here that skips PasswordValidation
        // while locked.
        drawer(screen, 0, 8);
        assertEquals(HomeActivity.class.getName(), next(screen));
    }

    @Test
    public void adBannerIsShownAndDestroyedWithTheScreen() {
        ActivityController<InfoArticleList> controller = Robolectric.buildActivity(InfoArticleList.class).setup();
        // A pause and resume before the check must leave the ad container with exactly one child.
        controller.pause().resume();
        LinearLayout adView = controller.get().findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        MoPubView banner = (MoPubView) adView.getChildAt(0);
        assertTrue(banner.isShown());
        // The banner's unit id comes from the mopub_id string, and destroying the screen must
        // destroy the banner.
        assertEquals(controller.get().getString(R.string.mopub_id), banner.adUnitId);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void onlyASupportAppSignedLikeThisAppTurnsAdsOff() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The app's own package gets one signature, and the support app's signatures are compared
        // with it.
        Signature signature = new Signature("0a0b");
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo support = new PackageInfo();
        // The support package is not installed yet, so the first broadcast finds no support app
        // and ads stay on.
        support.packageName = "com.lanmenix.support";
        // Robolectric registers manifest receivers by action only (no package data)
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        idle();
        assertTrue(((AppLock) app).getConfig().isUseAds());
        // A support app with a different signature also leaves ads on.
        support.signatures = new Signature[]{new Signature("0c0d")};
        packages.installPackage(support);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        idle();
        assertTrue(((AppLock) app).getConfig().isUseAds());

        // Only a matching signature turns ads off: in the running config, in a new BaseConfig read
        // from default preferences, which shows the choice was saved, and on a newly started
        // screen, whose adspace is GONE.
        support.signatures = new Signature[]{signature};
        packages.installPackage(support);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        idle();
        assertFalse(((AppLock) app).getConfig().isUseAds());
        assertFalse(new BaseConfig(PreferenceManager.getDefaultSharedPreferences(app)).isUseAds());
        assertEquals(View.GONE, start(TermsOfUse.class).findViewById(R.id.adspace).getVisibility());
    }

    @Test
    public void analyticsSessionsStartAndStopWithTheScreen() {
        // openSessions is a static counter, so it is compared with its value before the screen
        // starts rather than with 0.
        int sessions = FlurryAgent.openSessions;
        ActivityController<TermsOfUse> controller = Robolectric.buildActivity(TermsOfUse.class).setup();
        assertEquals(sessions + 1, FlurryAgent.openSessions);
        // EasyTracker must hold the activity from start until stop.
        assertTrue(EasyTracker.getInstance().startedActivities.contains(controller.get()));
        controller.pause().stop();
        assertEquals(sessions, FlurryAgent.openSessions);
        assertFalse(EasyTracker.getInstance().startedActivities.contains(controller.get()));
    }

    @Test
    public void storeLinksNeedInternet() {
        TermsOfUse screen = start(TermsOfUse.class);
        // Group 1 child 6 opens a store page on the market.android.com host, group 2 child 2 the
        // support app's store entry, and group 1 child 7 a chooser around a plain-text share
        // containing the googlelink string.
        drawer(screen, 1, 6);
        assertEquals("market.android.com", shadowOf(screen).getNextStartedActivity().getData().getHost());
        drawer(screen, 2, 2);
        assertEquals("market://details?id=com.lanmenix.support", shadowOf(screen).getNextStartedActivity().getDataString());
        drawer(screen, 1, 7);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(screen.getString(R.string.googlelink)));

        // With no active network, the support link shows a toast and starts nothing.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(screen, 2, 2);
        assertEquals("No Internet Access!", ((TextView) ShadowToast.getLatestToast().getView()).getText());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
