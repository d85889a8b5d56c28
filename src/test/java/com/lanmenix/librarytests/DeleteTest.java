/*
 * Robolectric tests of the Delete screen. withTests creates a user, answers every question of each
 * named scale with 3, and marks the paired test complete before starting Delete. Tests then click
 * a delete button, confirm through the dialogs, and check the database through fetch calls and raw
 * row counts, plus how many backup requests were recorded.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class DeleteTest extends AppTestBase {

    private final DataInterface data = DataBase.getDataBase();

    private Delete withTests(String user, String... testsAndScales) {
        data.createUser(user);
        // Arguments come in pairs, test title then scale name, e.g. ("Are You Ambitious?",
        // "Ambition"); an odd count throws ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < testsAndScales.length; i += 2) {
            for (Question q : data.getQuestionList(testsAndScales[i + 1]))
                data.saveAnswer(q.getQuestionID(), 3, data.getUserID(user));
            data.markTestComplete(testsAndScales[i], user, RuntimeEnvironment.getApplication());
        }
        return start(Delete.class);
    }

    private Delete withTwoTests() {
        return withTests("ANN", "Are You Ambitious?", "Ambition", "Are You Co-Dependent?", "Dependency");
    }

    /**
     * Counts all rows of a table in the shared database with a raw count query.
     */
    private int rows(String table) {
        Cursor c = data.getReadableDatabase().rawQuery("select count(*) from " + table, null);
        c.moveToFirst();
        int rows = c.getInt(0);
        c.close();
        return rows;
    }

    private static void pick(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static int backups(Delete d) {
        // Counts dataChanged calls as recorded by Robolectric's shadow of the platform
        // android.app.backup.BackupManager, not the app's own BackupManager class.
        return shadowOf(new android.app.backup.BackupManager(d)).getDataChangedCount();
    }

    @Test
    public void deletesOneTestsResultsAfterTwoConfirmations() {
        Delete d = withTwoTests();
        Spinner tests = d.findViewById(R.id.subscale);
        assertEquals(2, tests.getCount());
        // Position 1 is "Are You Co-Dependent?", the test the assertions expect to be gone.
        tests.setSelection(1);
        d.findViewById(R.id.btnDeleteTest).performClick();
        idle();
        // Two dialogs come in turn, and each gets item 0 as its confirmation.
        pick(0);
        pick(0);
        int ann = data.getUserID("ANN");
        assertEquals(Arrays.asList("Are You Ambitious?"), data.fetchCompletedTests(ann, d));
        assertTrue(data.fetchUncompletedTests(ann, d).contains("Are You Co-Dependent?"));
        // Only Ambition's 10 answers remain, so the deleted test's answers went with it.
        assertEquals(10, rows("AnswerTable"));
        assertEquals(1, tests.getCount());
        assertEquals(1, backups(d));
    }

    @Test
    public void deletesUserAfterTwoConfirmations() {
        Delete d = withTwoTests();
        d.findViewById(R.id.btnDeleteUser).performClick();
        idle();
        // The first confirmation is a button dialog and the second a list dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        pick(0);
        assertTrue(data.fetchAllResultNames().isEmpty());
        assertEquals(0, ((Spinner) d.findViewById(R.id.name)).getCount());
        // The deleted user leaves no rows in either table.
        assertEquals(0, rows("AnswerTable") + rows("ScaleInfoTable"));
        assertEquals(1, backups(d));
        // Runs onPause with no users left; the test fails if that throws.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
    }

    @Test
    public void userWithoutTestsHasNoTestToDelete() {
        // With no pairs, BOB has no completed tests.
        Delete d = withTests("BOB");
        assertEquals("No Completed Tests For User", ((Spinner) d.findViewById(R.id.subscale)).getSelectedItem());
        d.findViewById(R.id.btnDeleteTest).performClick();
        idle();
        assertEquals("No Tests To Delete", ShadowToast.getTextOfLatestToast());
        // Nothing to delete means a toast and no confirmation dialog left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
