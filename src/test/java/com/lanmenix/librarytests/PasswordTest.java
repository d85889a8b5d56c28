/*
 * Robolectric tests for the app's password flows: setting a password on the Password screen,
 * rejecting bad entries, unlocking a locked app through PasswordValidation, changing or removing
 * the password on PasswordReset, logging out, and locking at start-up. The helpers type into
 * fields, click and then call idle() so that work posted by a click finishes before any assertion.
 * They also read back text, visibility and the next started activity. Tests that need an existing
 * password seed it through storePassword or by writing the preference directly, and they check
 * what was saved through Utilities.getPrefs.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PasswordTest extends AppTestBase {

    /**
     * Uses commit rather than apply so the three values are on disk before the next activity
     * starts and reads them; the answer is stored as "Rex", which lets later tests type it in
     * other cases.
     */
    private static void storePassword() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("password", "Secret7").putString("question", "Pet?")
                .putString("questionAnswer", "Rex").commit();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted, such as toasts, dialogs and started intents, so the
        // caller can assert on it straight away.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Each call removes the intent it reads from the shadow's queue, so two calls in a row see two
     * different starts; if nothing was started, getComponent is called on null and the test fails
     * with a NullPointerException.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Spinner position 0 is the unchosen state: the second test shows that position 0 is refused
     * with "PLEASE CHOOSE A REMINDER QUESTION".
     */
    private static void fill(Password p, String first, String second, int question, String answer) {
        type(p, R.id.password, first);
        type(p, R.id.password2, second);
        ((Spinner) p.findViewById(R.id.reminder)).setSelection(question);
        type(p, R.id.answer, answer);
        click(p, R.id.btnEnter);
    }

    @Test
    public void settingsPasswordSetsOneThenOffersReset() {
        Password p = start(Password.class);
        drawer(p, 2, 1);
        assertEquals(Password.class.getName(), started(p));
        // The two entries differ only in case and are still accepted, and the first spelling is
        // the one stored; spinner position 2 stores the question text checked on the next line.
        fill(p, "Secret7", "SECRET7", 2, "Rex");
        assertEquals("Secret7", Utilities.getPrefs("password", p));
        assertEquals("What was your first pet's name?", Utilities.getPrefs("question", p));
        // Saving a password opens a dialog that shows the sdcard string.
        assertEquals(p.getString(R.string.sdcard), text(ShadowDialog.getLatestDialog().findViewById(R.id.TextView01)));
        // Now that a password is stored, the same drawer entry opens PasswordReset instead of
        // Password.
        drawer(p, 2, 1);
        assertEquals(PasswordReset.class.getName(), started(p));
    }

    @Test
    public void passwordRefusesShortMissingAndDifferingEntries() {
        Password p = start(Password.class);
        // Five characters fail the six-character minimum; each refusal appears only as a toast,
        // which toast() reads after idle.
        fill(p, "abc12", "abc12", 1, "Rex");
        assertEquals("PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS", toast());
        fill(p, "secret7", "secret7", 0, "Rex");
        assertEquals("PLEASE CHOOSE A REMINDER QUESTION", toast());
        fill(p, "secret7", "secret7", 1, "");
        assertEquals("PLEASE ANSWER QUESTION", toast());
        // When the entries differ, the error view is shown and both fields are cleared; joining
        // the two texts checks that both are empty in one assertion, and nothing is stored.
        fill(p, "secret7", "secret8", 1, "Rex");
        assertTrue(shown(p, R.id.passwordWrong));
        assertEquals("", text(p, R.id.password) + text(p, R.id.password2));
        assertNull(Utilities.getPrefs("password", p));
    }

    @Test
    public void lockedAppAsksForPasswordThenUnlocks() {
        storePassword();
        Password p = start(Password.class);
        // While the app is locked, menu position 1 and the two drawer entries each request
        // PasswordValidation for a result instead of opening their targets.
        p.lockApp();
        ((Spinner) p.findViewById(R.id.btnMenu)).setSelection(1);
        idle();
        drawer(p, 1, 0);
        drawer(p, 0, 6);
        Intent ask = null;
        // Takes the three requests in order and keeps the last intent, so that the validation
        // screen and the result fed back later match one real request.
        for (int i = 0; i < 3; i++) {
            ask = shadowOf(p).getNextStartedActivityForResult().intent;
            assertEquals(PasswordValidation.class.getName(), ask.getComponent().getClassName());
        }
        PasswordValidation v = Robolectric.buildActivity(PasswordValidation.class, ask).setup().get();
        type(v, R.id.password, "Wrong77");
        click(v, R.id.btnSave);
        assertTrue(shown(v, R.id.passwordWrong));
        click(v, R.id.btnForgotPassword);
        assertEquals("Pet?", text(v, R.id.validationQuestion));
        // The reminder answer is matched without regard to case ("REX" against "Rex") and shows
        // the stored password.
        type(v, R.id.answer, "REX");
        click(v, R.id.btnEnter);
        assertEquals("Your Password: Secret7", text(v, R.id.passwordResult));
        // The password check also ignores case.
        type(v, R.id.password, "SECRET7");
        click(v, R.id.btnSave);
        assertTrue(v.isFinishing());
        // Passing the validation screen's result code back to the waiting activity unlocks it;
        // after that the same drawer entry opens ResultsForm directly.
        shadowOf(p).receiveResult(ask, shadowOf(v).getResultCode(), null);
        assertFalse(p.isLocked());
        drawer(p, 0, 6);
        assertEquals(ResultsForm.class.getName(), started(p));
    }

    @Test
    public void resetChangesPasswordAfterCheckingOldOne() {
        storePassword();
        PasswordReset r = start(PasswordReset.class);
        // The old password is typed in lower case and still accepted; the newPassword option must
        // be chosen before Enter so the new-password fields appear.
        type(r, R.id.password, "secret7");
        click(r, R.id.newPassword);
        click(r, R.id.btnEnter);
        type(r, R.id.passwordNew, "Newpass8");
        type(r, R.id.reenterNew, "Newpass9");
        click(r, R.id.btnEnterNew);
        assertTrue(shown(r, R.id.passwordWrong));
        assertEquals("", text(r, R.id.passwordNew) + text(r, R.id.reenterNew));
        type(r, R.id.passwordNew, "Newpass8");
        // A second entry that differs only in case is accepted; the first spelling is saved, and
        // the reminder answer stays unchanged.
        type(r, R.id.reenterNew, "NEWPASS8");
        click(r, R.id.btnEnterNew);
        assertEquals("Newpass8", Utilities.getPrefs("password", r));
        assertEquals("Rex", Utilities.getPrefs("questionAnswer", r));
        assertEquals(HomeActivity.class.getName(), started(r));
    }

    @Test
    public void resetRemovesPasswordOrShowsItForReminder() {
        storePassword();
        PasswordReset r = start(PasswordReset.class);
        click(r, R.id.btnForgotPassword);
        type(r, R.id.answer, "cat");
        click(r, R.id.btnEnterAnswer);
        assertEquals("ANSWER IS INCORRECT", toast());
        // The lower-case "rex" passes where "cat" failed, and the password is shown in full.
        type(r, R.id.answer, "rex");
        click(r, R.id.btnEnterAnswer);
        assertEquals("PASSWORD: Secret7", text(r, R.id.passwordResult));
        type(r, R.id.password, "Wrong77");
        // With the noPassword option, a wrong password shows the error; the right one opens a list
        // dialog whose item 1 removes the stored password and returns to HomeActivity.
        click(r, R.id.noPassword);
        click(r, R.id.btnEnter);
        assertTrue(shown(r, R.id.passwordWrong));
        type(r, R.id.password, "secret7");
        click(r, R.id.btnEnter);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertNull(Utilities.getPrefs("password", r));
        assertEquals(HomeActivity.class.getName(), started(r));
        // With no password stored, lockApp no longer holds back the drawer, and ResultsForm starts
        // at once.
        r.lockApp();
        drawer(r, 0, 6);
        assertEquals(ResultsForm.class.getName(), started(r));
    }

    /**
     * The caller reads this count before and after an action, so the test compares a difference
     * rather than an absolute number.
     */
    private static int backups(Activity a) {
        return shadowOf(new android.app.backup.BackupManager(a)).getDataChangedCount();
    }

    @Test
    public void logOutFromMenuOrDrawerBacksUpLocksAndLeaves() {
        storePassword();
        // Pass 0 logs out through menu position 2 and pass 1 through drawer entry (0, 8); both
        // must lock, move the task back, go home and request a backup.
        for (int way = 0; way < 2; way++) {
            Password p = start(Password.class);
            // Unlocking first means that isLocked afterwards proves the log-out did the locking.
            p.setLocked(false);
            int backups = backups(p);
            if (way == 0) {
                ((Spinner) p.findViewById(R.id.btnMenu)).setSelection(2);
                idle();
            } else {
                drawer(p, 0, 8);
            }
            assertTrue(p.isLocked());
            assertTrue(shadowOf(p).isTaskMovedToBack());
            assertEquals(HomeActivity.class.getName(), started(p));
            assertTrue(backups(p) > backups);
        }
    }

    @Test
    public void storedPasswordOfSixOrMoreLocksAtStart() throws Exception {
        AppLock app = (AppLock) RuntimeEnvironment.getApplication();
        // An eight-character password is written before onCreate runs again, so the application
        // reads it while it starts up.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("password", "Secret77").commit();
        releaseRewards();
        app.onCreate();
        assertTrue(app.isLocked());
    }
}
