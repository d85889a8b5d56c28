/*
 * Tests for the rewards client MelraTia against RewardsServer, which runs in-process on a loopback
 * port; its address reaches the client through the melratia.base_url system property. finishTest
 * takes a new user through every item of a test to the Results screen, and that screen runs the
 * rewards check; signUp and askToSubmit then drive the dialogs that follow. The tests cover
 * sign-up, points earned, the "always submit" choice, errors from the server, rewards turned off,
 * and error pages from a proxy-style server.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratia.sdk.Action;
import com.melratia.sdk.MelraTia;
import com.melratia.server.RewardsServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rewards client against the replacement server on a free loopback port. */
public class RewardsTest extends AppTestBase {

    /**
     * Started once for the whole class and shared by every test in it.
     */
    private static HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    private final MelraTia client = new MelraTia();
    /**
     * Gives each finishTest call in one test its own user name; JUnit 4 makes a new instance for
     * each test, so naming starts again at USER0.
     */
    private int users;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the property is set before any client call so
        // the client reads this server's address.
        server = RewardsServer.start(0);
        System.setProperty("melratia.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared after the class so that later tests do not send requests to the stopped server.
        System.clearProperty("melratia.base_url");
        server.stop(0);
    }

    /** A new user answers all 8 items of a test and picks "View Results"; that screen checks rewards. */
    private void finishTest() {
        String user = "USER" + users++;
        DataBase.getDataBase().createUser(user);
        Intent intent = new Intent(app, QuestionActivity.class).putExtra("username", user)
                .putExtra("subscale", TestFactory.HOW_PERSISTENT_ARE_YOU);
        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // Answers all eight items with the same option; after the last Next, a list dialog
        // appears.
        for (int i = 0; i < 8; i++) {
            questions.findViewById(R.id.rad3).performClick();
            questions.findViewById(R.id.btnNext).performClick();
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Builds Results from the intent that QuestionActivity started, and its setup runs the
        // rewards check; idle lets the resulting dialogs and callbacks finish.
        Robolectric.buildActivity(Results.class, shadowOf(questions).getNextStartedActivity()).setup();
        idle();
    }

    /** The submit dialog shows only about half the time (checkMelraTia's weighted chance). */
    private AlertDialog askToSubmit() {
        AlertDialog dialog;
        // Each failed try finishes a test with a new user, so a run can add several users before
        // the dialog appears.
        do {
            finishTest();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        } while (!dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.terms)).getText().toString().endsWith("\"Completed test.\""));
        return dialog;
    }

    private static void signUp(String email) {
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sign me up!", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog join = ShadowAlertDialog.getLatestAlertDialog();
        // The email field is the last child of the first child of the dialog's view, so this
        // lookup depends on that layout.
        ViewGroup form = (ViewGroup) ((ViewGroup) shadowOf(join).getView()).getChildAt(0);
        ((EditText) form.getChildAt(form.getChildCount() - 1)).setText(email);
        join.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The popup's message, once its close button (a class-path image) is shown. */
    private static String popupMessage() {
        // The close button must already hold a bitmap; a missing image fails the cast chain or the
        // assertNotNull.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(((BitmapDrawable) ((ImageView) popup.findViewById(5)).getDrawable()).getBitmap());
        return ((TextView) popup.findViewById(1)).getText().toString();
    }

    @Test
    public void finishedTestOffersSignUpAndServerIssuesKey() {
        finishTest();
        signUp("ann@example.com");
        assertTrue(Utilities.getBooleanPrefs(MelratiaRewards.USER_SIGNED_UP, app));
        assertNotNull(client.getUser_key(app));
    }

    @Test
    public void submittedActionsEarnPointsUntilAlwaysSubmitStopsAsking() {
        finishTest();
        signUp("bob@example.com");
        // Submitting once earns 20 points; the neutral button also submits, for 40 in total, and
        // stores the "always submit" choice.
        askToSubmit().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("You earned 20 points for taken_stress_test. You now have 20 points.", popupMessage());
        askToSubmit().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("You earned 20 points for taken_stress_test. You now have 40 points.", popupMessage());
        // From now on no dialog is shown; tests keep finishing until a silent submit adds 20 more
        // points, and the total must then be exactly 60.
        while (client.getTotalPoints(app) == 40) {
            finishTest();
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
        assertEquals(60, client.getTotalPoints(app));
    }

    @Test
    public void refusedEmailAndUnknownKeyAreReported() {
        finishTest();
        signUp("ann@mail.x");
        // The server refuses the address with 400; the toast shows its code and message, and no
        // key is stored.
        assertEquals("ERROR. HTTP code: 400\nMessage: Invalid e-mail address: ann@mail.x", ShadowToast.getTextOfLatestToast());
        assertNull(client.getUser_key(app));

        // The key was never issued by this server, and the signed-up flag is set by hand so the
        // submit dialog still appears; the server answers 401.
        client.setUser_key("key-from-an-earlier-server-run", app);
        Utilities.commitPrefs(MelratiaRewards.USER_SIGNED_UP, true, app);
        askToSubmit().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("ERROR. HTTP code: 401\nMessage: Unknown user key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardsOffShowsNoSignUpScreen() {
        ((AppLock) app).getConfig().setUseRewards(false);
        finishTest();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(client.getUser_key(app));
    }

    @Test
    public void actionFromMapKeepsItsType() {
        assertEquals("health_read", new Action(Collections.singletonMap("type", "health_read")).asMap().get("type"));
    }

    @Test
    public void gatewayErrorPagesAreReported() throws Exception {
        // A second local server that answers every path with a 502 HTML page; the expected message
        // shows that the client reports the status reason rather than the page body.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        String rewards = System.getProperty("melratia.base_url");
        // The property points at the gateway only while init runs and is restored at once, yet
        // later calls still reach the gateway; this shows that init keeps the base URL it read.
        System.setProperty("melratia.base_url", "http://127.0.0.1:" + gateway.getAddress().getPort());
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        client.init(screen, "app-key");
        System.setProperty("melratia.base_url", rewards);
        try {
            client.processSignUp(screen, "ann@example.com", null, false);
            idle();
            assertEquals("ERROR. HTTP code: 502\nMessage: Bad Gateway", ShadowToast.getTextOfLatestToast());
            // Clears the first toast so that the second assertion can pass only on a new error
            // from submitAction.
            ShadowToast.reset();
            client.setUser_key("key", screen);
            client.submitAction(screen, "taken_stress_test");
            idle();
            assertEquals("ERROR. HTTP code: 502\nMessage: Bad Gateway", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the gateway even when an assertion fails, so its port is freed.
            gateway.stop(0);
        }
    }
}
