/*
 * Checks start-up: the application class, the 41 seeded tests, and the terms dialog, which must
 * show until the user agrees. Agreeing sets the pagree preference, so a later pause and resume
 * shows no new terms dialog. Declining finishes HomeActivity and leaves pagree false.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.TextView;

import com.lanmenix.relationships.RelationshipsAppLock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    /**
     * Takes only the latest dialog and asserts it is showing and carries the terms text, so the
     * test fails if another dialog was shown after it.
     */
    private static AlertDialog termsDialog(HomeActivity home) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = (TextView) dialog.findViewById(R.id.terms);
        assertEquals(home.getString(R.string.terms), text.getText().toString());
        return dialog;
    }

    @Test
    public void appStartsWithDatabaseAndTermsUntilAgreed() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RelationshipsAppLock);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity home = controller.get();
        Cursor tests = DataBase.getDataBase().getReadableDatabase().rawQuery("select count(*) from TestTable", null);
        tests.moveToFirst();
        assertEquals(41, tests.getInt(0));
        tests.close();

        termsDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Utilities.getBooleanPrefs("pagree", home));
        // The count of terms dialogs is taken before and after pause and resume; an equal count
        // means resume showed no new one once pagree was set.
        long shown = termsShown(home);
        controller.pause().resume();
        idle();
        assertEquals(shown, termsShown(home));
    }

    /**
     * getShownDialogs keeps every dialog shown during the test; dialogs without an R.id.terms view
     * give null and are skipped.
     */
    private static long termsShown(HomeActivity home) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> {
            TextView text = (TextView) dialog.findViewById(R.id.terms);
            return text != null && text.getText().toString().equals(home.getString(R.string.terms));
        }).count();
    }

    @Test
    public void notAgreeingClosesHome() {
        HomeActivity home = start(HomeActivity.class);
        termsDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertFalse(Utilities.getBooleanPrefs("pagree", home));
    }
}
