/*
 * Walks users through tests with the base class's form, answer and next helpers. These tests cover
 * answer storage and back-arrow edits, the scored result, and removal of completed tests from the
 * pickers. They also check that the seeded database holds as many questions per test as
 * TestFactory reports, plus partial-progress resumption, the comprehensive test's info dialog and
 * the validation toasts.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;

public class TakeTestTest extends AppTestBase {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void takeAmbitiousTestAndSeeItsScore() throws Exception {
        // "Are You Ambitious?" has 10 items.
        QuestionActivity q = next(form("ann", R.id.subscale, "Are You Ambitious?"), QuestionActivity.class);
        assertEquals("QUESTION NUMBER IS: 1 OF 10", text(q, R.id.TextView02));
        answer(q, R.id.rad1, 1);
        // After item 1 is answered with rad1 and the back arrow is pressed, all ten answers are
        // given with rad5. The list must then be ten 4s, so rad5 is stored as 4 and the earlier
        // answer to item 1 is replaced.
        q.findViewById(R.id.btnBackArrow).performClick(); // item 1 again, answered 5 below
        answer(q, R.id.rad5, 10);
        // Reads QuestionActivity's private test field; the app's Test type is written in full
        // because org.junit.Test is imported.
        Field test = QuestionActivity.class.getDeclaredField("test");
        test.setAccessible(true);
        assertEquals(Collections.nCopies(10, 4), ((com.lanmenix.librarytests.Test) test.get(q)).getAnswerList());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Choosing the first item of the completion dialog opens Results, which shows the
        // uppercased name, the scale and 50.
        assertEquals("ANN'S Ambition\nSCORE = 50", text(next(q, Results.class), R.id.txtYourScore));

        Form again = start(Form.class);
        ((EditText) again.findViewById(R.id.userName)).setText("ann");
        again.findViewById(R.id.btnDone).performClick();
        idle();
        // A fresh Form for the same user no longer lists the finished test (-1) but still lists
        // others.
        assertEquals(-1, tests(again, R.id.subscale).getPosition("Are You Ambitious?"));
        assertTrue(tests(again, R.id.subscale).getPosition("How Optimistic Are You?") > 0);
    }

    @Test
    public void seedLinksEveryTestToAsManyItemsAsTestFactoryCounts() {
        SQLiteDatabase db = DataBase.getDataBase().getReadableDatabase();
        assertEquals(41, DatabaseUtils.queryNumEntries(db, "TestTable"));
        assertEquals(106, DatabaseUtils.queryNumEntries(db, "ScaleTable"));
        assertEquals(151, DatabaseUtils.queryNumEntries(db, "TestScaleListTable"));
        assertEquals(1070, DatabaseUtils.queryNumEntries(db, "QuestionsTable"));
        // Counts questions per test through its scales; inner joins drop tests with none, so 41
        // groups means every test reaches at least one question.
        Cursor c = db.rawQuery("select TestName, count(*) from TestTable T join TestScaleListTable L on L.TestID = T._id"
                + " join QuestionsTable Q on Q.ScaleID = L.ScaleID group by T._id", null);
        assertEquals(41, c.getCount());
        while (c.moveToNext()) {
            // The test name is the assertion message, so a mismatch names the test whose seeded
            // count differs from TestFactory's.
            assertEquals(c.getString(0), TestFactory.getNumberQuestions(c.getString(0)), c.getInt(1));
        }
    }

    @Test
    public void answeredItemsArePrunedButABackArrowOffAnUnansweredItemSavesNothing() {
        QuestionActivity q = next(form("bob", R.id.subscale, "Are You Ambitious?"), QuestionActivity.class);
        answer(q, R.id.rad3, 2);
        q.findViewById(R.id.btnBackArrow).performClick();
        QuestionActivity later = Robolectric.buildActivity(QuestionActivity.class, q.getIntent()).setup().get();
        // Two answers are saved, and the back arrow pressed from unanswered item 3 changes
        // nothing, so a new activity built from the same intent resumes at question 3.
        assertEquals("QUESTION NUMBER IS: 3 OF 10", text(later, R.id.TextView02));
    }

    @Test
    public void completingEveryScaleOfATestTakesItOffTheUncompletedList() {
        QuestionActivity q = next(form("cy", R.id.subscalemed, "How Social Are You?"), QuestionActivity.class);
        assertEquals("QUESTION NUMBER IS: 1 OF 40", text(q, R.id.TextView02));
        DataInterface data = DataBase.getDataBase();
        // After 39 of 40 answers the test is still uncompleted; the 40th shows the completion
        // dialog and removes it from the list.
        answer(q, R.id.rad4, 39);
        assertTrue(data.fetchUncompletedTests(data.getUserID("CY"), q).contains("How Social Are You?"));
        answer(q, R.id.rad4, 1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(data.fetchUncompletedTests(data.getUserID("CY"), q).contains("How Social Are You?"));
    }

    @Test
    public void comprehensiveTestGoesThroughItsInfoDialog() {
        Form form = form("dee", R.id.subscalelong, "Comprehensive Personality Test");
        // The comprehensive test needs its info dialog accepted before QuestionActivity opens with
        // 485 items.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("QUESTION NUMBER IS: 1 OF 485", text(next(form, QuestionActivity.class), R.id.TextView02));
    }

    @Test
    public void startAndNextAskForWhatIsMissing() {
        // With spinner id 0 and no title nothing is selected, which gives the select-a-test toast.
        form("", 0, null);
        assertEquals("PLEASE SELECT A TEST IN\nONE OF THE ABOVE CATEGORIES", toast());
        Form form = form("", R.id.subscale, "Are You Ambitious?");
        assertEquals("PLEASE PROVIDE YOUR NAME", toast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        QuestionActivity q = next(form("eve", R.id.subscale, "Are You Ambitious?"), QuestionActivity.class);
        // Next without a choice shows a toast and stays on question 1.
        q.findViewById(R.id.btnNext).performClick();
        assertEquals("PLEASE SELECT A RESPONSE", toast());
        assertEquals("QUESTION NUMBER IS: 1 OF 10", text(q, R.id.TextView02));
    }
}
