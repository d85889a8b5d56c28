/*
 * Tests for the results screens. ResultsForm picks a user and a completed test, and Results then
 * shows one screen per scale with the score, a description, a bar image, links and an optional
 * comparison with a second user. take() writes answers straight into the database in the same form
 * the question screens use, so every scale gets an exact, known score. The last two tests call
 * ResultsForm's band and comparison helpers directly, with boundary numbers.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class ResultsTest extends AppTestBase {

    /**
     * Its results run over four screens, as the "1 OF 4" text shows.
     */
    static final String SOCIAL = "How Social Are You?";

    /** Saves the answers as QuestionDisplay does: every item of scale i scores levels[i] (1..5). */
    static void take(String user, String test, int... levels) {
        // All helpers and tests share this one database instance, so users and answers written
        // here are what the screens later read.
        DataInterface data = DataBase.getDataBase();
        Context app = RuntimeEnvironment.getApplication();
        data.createUser(user);
        int userId = data.getUserID(user);
        // levels[i] scores scale i in this order, so levels needs at least one value per scale;
        // otherwise an ArrayIndexOutOfBoundsException is thrown.
        String[] scales = TestFactory.getScaleArray(test, app);
        // Keyed items store the level itself and reverse-keyed items store 6 - level, so every
        // item counts as level after reverse scoring; on a 10-item scale, level 5 gives 50 and
        // level 1 gives 10.
        for (int i = 0; i < scales.length; i++)
            for (Question q : data.getQuestionList(scales[i]))
                data.saveAnswer(q.getQuestionID(), q.isKeyed() ? levels[i] : 6 - levels[i], userId);
        // Only tests marked complete are offered in the subscale spinner.
        data.markTestComplete(test, user, app);
    }

    /**
     * If several items match, the last one stays selected; if none match, the selection does not
     * change and the final assertion fails.
     */
    static void select(Activity screen, int spinner, String item) {
        Spinner s = (Spinner) screen.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++)
            if (item.equals(s.getItemAtPosition(i).toString())) s.setSelection(i);
        // Lets selection listeners run, because they can refill dependent spinners before the next
        // select call.
        idle();
        assertEquals(item, s.getSelectedItem().toString());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id the bar's background was created from, so the test can
     * compare it with R.drawable constants.
     */
    private static int bar(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void viewResultsOneScreenPerScale() {
        // Scale levels 5, 3, 1, 2: the first scale scores 50 (its top value) and the third scores
        // 10.
        take("ANN", SOCIAL, 5, 3, 1, 2);
        ResultsForm form = start(ResultsForm.class);
        select(form, R.id.name, "ANN");
        select(form, R.id.subscale, SOCIAL);
        form.findViewById(R.id.btnStart).performClick();
        Results results = next(form, Results.class);

        assertEquals("RESULT IS: 1 OF 4 FOR THIS TEST.", text(results, R.id.TextView02));
        assertEquals("ANN'S " + results.getString(R.string.gregariousnesstitle) + "\nSCORE = 50", text(results, R.id.txtYourScore));
        assertEquals(results.getString(R.string.gregariousness), text(results, R.id.txtDefinition));
        assertEquals(results.getString(R.string.gregariousnesshigh), text(results, R.id.txtYourScoreDescrip));
        // 50 is the top of the range, so the last high bar is used.
        assertEquals(R.drawable.bar13high, bar(results, R.id.Bar));
        assertEquals(View.GONE, results.findViewById(R.id.txtLink).getVisibility());

        // Each Next press starts a new Results screen for the next scale; two presses lead to
        // scale 3 of 4.
        results.findViewById(R.id.btnNextScore).performClick();
        results = next(results, Results.class);
        results.findViewById(R.id.btnNextScore).performClick();
        results = next(results, Results.class);
        assertEquals("RESULT IS: 3 OF 4 FOR THIS TEST.", text(results, R.id.TextView02));
        // Level 1 gives the minimum of 10, and the low description comes with an article link and
        // an app link.
        assertTrue(text(results, R.id.txtYourScore).endsWith("SCORE = 10"));
        assertEquals(results.getString(R.string.talkativenesslow), text(results, R.id.txtYourScoreDescrip));
        assertEquals(results.getString(R.string.rationalitylowlink), text(results, R.id.txtLink));
        assertEquals(results.getString(R.string.diaryapp), text(results, R.id.txtAppLink));
        // The article link opens an ACTION_VIEW intent for its page.
        results.findViewById(R.id.txtLink).performClick();
        Intent page = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.articles-site.example/articles/cbt.htm", page.getDataString());

        // Return opens a list dialog with as many items as the leaveresults4 array; item 2 goes
        // back to ResultsForm.
        results.findViewById(R.id.btnReturn).performClick();
        ShadowAlertDialog leave = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(results.getResources().getStringArray(R.array.leaveresults4).length, leave.getItems().length);
        leave.clickOnItem(2);
        next(results, ResultsForm.class);
    }

    @Test
    public void nameWithoutCompletedTestIsToldSo() {
        // The user exists but has no completed test, so the subscale spinner shows only its
        // placeholder item.
        DataBase.getDataBase().createUser("BOB");
        ResultsForm form = start(ResultsForm.class);
        select(form, R.id.subscale, "No Completed Tests For User");
        form.findViewById(R.id.btnStart).performClick();
        // Start only shows a toast and starts no activity.
        assertEquals("NO DATA AVAILABLE\nSelect Different User", toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void integrityAppLinkOpensItsPage() {
        // A single level works only because this test has one scale; with more scales, take would
        // throw. The screen is then built directly from the username and test extras.
        take("ANN", "Do You Have Integrity?", 1);
        Intent intent = new Intent().putExtra("username", "ANN").putExtra("test", "Do You Have Integrity?");
        Results results = Robolectric.buildActivity(Results.class, intent).setup().get();
        assertEquals(results.getString(R.string.diaryapp), text(results, R.id.txtAppLink));
        results.findViewById(R.id.txtAppLink).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.lanmenix.cbtdiary",
                shadowOf(results).getNextStartedActivity().getDataString());
    }

    @Test
    public void compareShowsBothScoresAndComparison() {
        take("ANN", SOCIAL, 5, 3, 1, 2);
        // On the first scale, the second user gets 10 against the first user's 50.
        take("BOB", SOCIAL, 1, 3, 1, 2);
        ResultsForm form = start(ResultsForm.class);
        select(form, R.id.name, "ANN");
        // The compare control enables the second name spinner that the next line fills.
        form.findViewById(R.id.compare).performClick();
        select(form, R.id.name2, "BOB");
        select(form, R.id.subscale, SOCIAL);
        form.findViewById(R.id.btnStart).performClick();
        Results results = next(form, Results.class);

        assertTrue(text(results, R.id.txtYourScore).endsWith("SCORE = 50"));
        assertEquals("BOB'S " + results.getString(R.string.gregariousnesstitle) + "\nSCORE = 10", text(results, R.id.txtComparisonScore));
        assertEquals(R.drawable.bar1low, bar(results, R.id.BarCompare));
        assertEquals(results.getString(R.string.gregariousnesslow), text(results, R.id.txtComparisonScoreDescrip));
        // A high score of 50 against a low score of 10 selects the higher-compatibility text.
        assertEquals(results.getString(R.string.compathigher), text(results, R.id.txtCompatibilityIssues));
        assertEquals(View.VISIBLE, results.findViewById(R.id.txtCompatibilityIssues).getVisibility());
    }

    @Test
    public void comparedNameWithoutScoreShowsNoScoreLabel() {
        take("ANN", SOCIAL, 5, 3, 1, 2);
        DataBase.getDataBase().createUser("BOB");
        // The compare and comparename extras do the same as the form's compare control; the second
        // user has no answers, so the comparison area shows but the score line stays hidden.
        Intent intent = new Intent().putExtra("username", "ANN").putExtra("test", SOCIAL)
                .putExtra("compare", 2).putExtra("comparename", "BOB");
        Results results = Robolectric.buildActivity(Results.class, intent).setup().get();
        assertEquals(View.VISIBLE, results.findViewById(R.id.comparison).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.txtComparisonScore).getVisibility());
    }

    @Test
    public void bandEdges() {
        ResultsForm form = start(ResultsForm.class);
        String scale = "Gregariousness"; // 10 items: 10..50, low <= 23 < average <= 36 < high
        assertEquals("low", form.getDescrip(23, scale));
        assertEquals("average", form.getDescrip(24, scale));
        assertEquals("average", form.getDescrip(36, scale));
        assertEquals("high", form.getDescrip(37, scale));
        assertEquals("high", form.getCompareDescrip(37, scale));
        // 9 lies below the 10-point minimum and yields 0, meaning no bar.
        assertEquals(0, form.getBarImage(9, scale));
        // The bar moves up one image per point near the bottom (10 gives bar1, 11 gives bar2);
        // each band keeps its own images, ending at bar4 for low, bar8 for average and bar13 at
        // 50.
        assertEquals(R.drawable.bar1low, form.getBarImage(10, scale));
        assertEquals(R.drawable.bar2low, form.getBarImage(11, scale));
        assertEquals(R.drawable.bar4low, form.getBarImage(23, scale));
        assertEquals(R.drawable.bar5average, form.getBarImage(24, scale));
        assertEquals(R.drawable.bar8average, form.getBarImage(36, scale));
        assertEquals(R.drawable.bar9high, form.getBarImage(37, scale));
        assertEquals(R.drawable.bar13high, form.getBarImage(50, scale));
        // Liberalism uses its own bar set at the top score.
        assertEquals(R.drawable.barhigh5conservative, form.getBarImage(50, "Liberalism"));
    }

    @Test
    public void comparisonTextBranches() {
        ResultsForm form = start(ResultsForm.class);
        String scale = "Gregariousness";
        // 24 and 36 are both average, so the text is "same"; 37 (high) against 36 (average) gives
        // "higher"; 23 (low) against 50 (high) gives "lower".
        assertEquals(R.string.compatsame, form.getResultsStringCompat(scale, 24, 36));
        assertEquals(R.string.compathigher, form.getResultsStringCompat(scale, 37, 36));
        assertEquals(R.string.compatlower, form.getResultsStringCompat(scale, 23, 50));
        // rating more than scoreScale above the own score: high; below: low; within: same
        assertEquals(1, form.idealOrFriendString(30, 35, 3.3f, 1, 2, 3, false));
        // With a spread of 3.3 around an own score of 30, the limits are 26.7 and 33.3: 26 is
        // below them (2) and 33 is within them (3).
        assertEquals(2, form.idealOrFriendString(30, 26, 3.3f, 1, 2, 3, false));
        assertEquals(3, form.idealOrFriendString(30, 33, 3.3f, 1, 2, 3, false));
        // With the flag set, the roles of the two scores swap: (35, 30) now gives high, just as
        // (30, 35) did without it.
        assertEquals(1, form.idealOrFriendString(35, 30, 3.3f, 1, 2, 3, true));
        assertEquals(2, form.idealOrFriendString(26, 30, 3.3f, 1, 2, 3, true));
    }
}
