/*
 * Robolectric tests for the sharing screens, run against the stub SocialAuthAdapter. SendScores
 * builds an email chooser whose body is split into per-scale sections, and FacebookPost's posted
 * text is read back from the adapter by reflection. GetScores saves a friend's scores, which
 * ResultsForm and Results then show, and the SendGetScores hub maps its buttons to activities and
 * help dialogs. Each test selects the name and test in the spinners before pressing a button, and
 * the refusal tests build users with no completed test to reach the placeholder entry.
 */
package com.lanmenix.librarytests;

import static com.lanmenix.librarytests.ResultsTest.select;
import static com.lanmenix.librarytests.ResultsTest.take;
import static com.lanmenix.librarytests.ResultsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareTest extends AppTestBase {

    private static final String PERFECTIONIST = "Perfectionist or Efficient?";
    private static final String FORGIVE = "Do You Forgive Easily?";

    /**
     * Clicks the email button and unwraps the chooser: the outer intent must be ACTION_CHOOSER,
     * and its EXTRA_INTENT must be a text/plain ACTION_SEND whose body text is returned.
     * getNextStartedActivity removes the intent from Robolectric's queue, so a second call sees
     * only what its own click started.
     */
    private static String sent(SendScores send) {
        send.findViewById(R.id.btnEmail).performClick();
        Intent chooser = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sendTextLinksFollowEachScalesBand() {
        // Efficiency low, Purposefulness high, Organization average, Perfectionism high, Orderliness low
        take("ANN", PERFECTIONIST, 1, 5, 3, 5, 1);
        SendScores send = start(SendScores.class);
        select(send, R.id.name, "ANN");
        select(send, R.id.subscale, PERFECTIONIST);
        send.findViewById(R.id.radioDescriptions).performClick();
        // The body is cut on runs of exactly 14 asterisks into six pieces. Index 0 is the text
        // before the first separator, and 1 to 5 are the scales in the order of the comment above.
        String[] scales = sent(send).split("\\*{14}");
        assertEquals(6, scales.length);
        // The purposefulness-low link must sit in the Organization section and not the
        // Purposefulness one, and the perfectionism-high link in Perfectionism and not
        // Orderliness, so each section's text follows the scale's band rather than its name.
        String goals = send.getString(R.string.purposefulnesslowlink);
        String excellence = send.getString(R.string.perfectionismhighlink);
        // An answer of 1 on Efficiency reports 11 = Extremely Low, and that section also carries
        // the low-band text, its link and the diary app string.
        assertTrue(scales[1].contains("Score is 11 = Extremely Low"));
        assertTrue(scales[1].contains(send.getString(R.string.efficiencylow)));
        assertTrue(scales[1].contains(send.getString(R.string.efficiencylowlink)));
        assertTrue(scales[1].contains(send.getString(R.string.diaryapp)));
        assertTrue(scales[2].contains("Score is 60 = Extremely High"));
        assertFalse(scales[2].contains(goals));
        assertTrue(scales[3].contains(goals));
        assertTrue(scales[4].contains(excellence));
        assertFalse(scales[5].contains(excellence));

        // Switching to the scores-only radio keeps the score line but drops the band description
        // and its link.
        send.findViewById(R.id.radioScores).performClick();
        String scoresOnly = sent(send);
        assertTrue(scoresOnly.contains("Score is 11 = Extremely Low"));
        assertFalse(scoresOnly.contains(send.getString(R.string.efficiencylow)));
        assertFalse(scoresOnly.contains(send.getString(R.string.efficiencylowlink)));
    }

    @Test
    public void sendRefusesNameWithoutCompletedTest() {
        // BOB exists but never took a test, so only the placeholder entry can be selected; the
        // email click must then show the toast and start no activity.
        DataBase.getDataBase().createUser("BOB");
        SendScores send = start(SendScores.class);
        select(send, R.id.subscale, "No Completed Tests For User");
        send.findViewById(R.id.btnEmail).performClick();
        assertEquals("NO TESTS COMPLETED FOR THIS USER\nSelect a Different User\nor Take Tests", toast());
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    /**
     * The bar's first child is the button the stub adapter's enable added, and clicking it calls
     * the listener's onComplete at once.
     */
    private static void signIn(FacebookPost post) {
        ((ViewGroup) post.findViewById(R.id.linearbar)).getChildAt(0).performClick();
        idle();
    }

    @Test
    public void postToFacebook() throws Exception {
        take("ANN", FORGIVE, 1, 5);
        FacebookPost post = start(FacebookPost.class);
        // The reminder is picked by title from every dialog shown so far, not taken as the latest
        // dialog; get() fails the test if no dialog had that title.
        AlertDialog reminder = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> "POSTING TO FACEBOOK".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))).findFirst().get();
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Pressing the negative button on the reminder must leave the facebookPostReminder
        // preference true.
        assertTrue(Utilities.getBooleanPrefs("facebookPostReminder", post));

        select(post, R.id.name, "ANN");
        select(post, R.id.subscale, FORGIVE);
        ((EditText) post.findViewById(R.id.comments)).setText("My scores");
        signIn(post);
        View button = post.findViewById(R.id.btnPost);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        // The private adapter field is read by reflection to reach the stub's lastStatus, which
        // holds the text passed to updateStatus.
        Field field = FacebookPost.class.getDeclaredField("adapter");
        field.setAccessible(true);
        String status = ((SocialAuthAdapter) field.get(post)).lastStatus;
        // The status begins with the typed comment and a blank line, then carries the disclaimer
        // and both Forgiveness-test scores: 1 gives 9 = Extremely Low and 5 gives 50 = Extremely
        // High.
        assertTrue(status.startsWith("My scores\n\n"));
        assertTrue(status.contains(post.getString(R.string.disclaimer)));
        assertTrue(status.contains("Score is 9 = Extremely Low") && status.contains("Score is 50 = Extremely High"));
        assertEquals("MESSAGE POSTED ON FACEBOOK", toast());
        // After a successful post the rewards preference holds health_read.
        assertEquals("health_read", Utilities.getPrefs("rewards", post));
    }

    @Test
    public void postRefusesNameWithoutCompletedTest() {
        DataBase.getDataBase().createUser("BOB");
        FacebookPost post = start(FacebookPost.class);
        select(post, R.id.subscale, "No Completed Tests For User");
        signIn(post);
        // Without completed tests, signing in shows this toast and leaves the post button GONE,
        // whereas with data it turns VISIBLE.
        assertEquals("NO DATA AVAILABLE\nSelect Different User", toast());
        assertEquals(View.GONE, post.findViewById(R.id.btnPost).getVisibility());
    }

    /**
     * Shared by both GetScores tests: types the friend's name, presses Done, then picks the
     * Forgiveness test. The name may be empty, which the refusal test relies on.
     */
    private static GetScores getScoresFor(String name) {
        GetScores get = start(GetScores.class);
        ((EditText) get.findViewById(R.id.userName)).setText(name);
        get.findViewById(R.id.btnDone).performClick();
        idle();
        select(get, R.id.subscale, FORGIVE);
        return get;
    }

    @Test
    public void enterFriendsScoresThenViewThem() {
        GetScores get = getScoresFor("CY");
        assertEquals("Forgiveness", text(get, R.id.scalename1));
        assertEquals("Vigilance", text(get, R.id.scalename2));
        // The Forgiveness test has two scales, so the third score spinner is hidden.
        assertEquals(View.GONE, get.findViewById(R.id.scalescore3).getVisibility());
        Spinner first = (Spinner) get.findViewById(R.id.scalescore1);
        List<Object> range = new ArrayList<>();
        for (int i = 0; i < first.getCount(); i++) range.add(first.getItemAtPosition(i));
        // The score spinner lists 0 first, then 9 through 45: 38 entries in all.
        List<Object> expected = new ArrayList<>(Arrays.asList(0));
        for (int score = 9; score <= 45; score++) expected.add(score);
        assertEquals(expected, range);

        select(get, R.id.scalescore1, "20");
        select(get, R.id.scalescore2, "40");
        get.findViewById(R.id.btnSaveToDatabase).performClick();
        idle();
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SCORES SAVED!", shadowOf(saved).getTitle().toString());
        // Dismissing the saved dialog with its negative button leads on to ResultsForm.
        saved.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ResultsForm form = next(get, ResultsForm.class);
        select(form, R.id.name, "CY");
        select(form, R.id.subscale, FORGIVE);
        form.findViewById(R.id.btnStart).performClick();
        Results results = next(form, Results.class);
        // Results shows the first scale's saved 20, and btnNextScore opens another Results for the
        // second scale's 40.
        assertTrue(text(results, R.id.txtYourScore).endsWith("SCORE = 20"));
        results.findViewById(R.id.btnNextScore).performClick();
        assertTrue(text(next(results, Results.class), R.id.txtYourScore).endsWith("SCORE = 40"));
    }

    @Test
    public void enterScoresRefusesMissingNameOrScore() {
        GetScores get = getScoresFor("");
        // Even with an empty name the test list is filled, so the missing-name check happens only
        // on save.
        assertTrue(tests(get, R.id.subscale).getPosition("How Do You Handle A Crisis?") >= 0);
        get.findViewById(R.id.btnSaveToDatabase).performClick();
        idle();
        assertEquals("PLEASE COMPLETE NAME", toast());
        ((EditText) get.findViewById(R.id.userName)).setText("CY");
        select(get, R.id.scalescore1, "20");
        get.findViewById(R.id.btnSaveToDatabase).performClick();
        idle();
        // Once the name is given, a missing score is reported by its scale name, and after both
        // refusals CY still has no completed tests.
        assertEquals("Complete score for: Vigilance", toast());
        DataInterface data = DataBase.getDataBase();
        assertTrue(data.fetchCompletedTests(data.getUserID("CY"), get).isEmpty());
    }

    @Test
    public void shareHubButtons() {
        SendGetScores hub = start(SendGetScores.class);
        // Each row pairs a hub button with the activity it must start; reading the started intent
        // removes it, so each check sees only its own click.
        Object[][] buttons = {{R.id.btnSendEmail, SendScores.class}, {R.id.btnSendFacebook, FacebookPost.class},
                {R.id.btnGet, GetScores.class}, {R.id.btnThis, ResultsForm.class}};
        for (Object[] b : buttons) {
            hub.findViewById((Integer) b[0]).performClick();
            assertEquals(((Class<?>) b[1]).getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // Each help button must open a dialog whose TextView01 shows the matching string resource.
        int[][] help = {{R.id.btnSendHelp, R.string.posttofacebook}, {R.id.btnSendEmailHelp, R.string.sendscores},
                {R.id.btnGetHelp, R.string.getscores}, {R.id.btnThisHelp, R.string.thisdevice}};
        for (int[] h : help) {
            hub.findViewById(h[0]).performClick();
            assertEquals(hub.getString(h[1]), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.TextView01)).getText().toString());
        }
    }
}
