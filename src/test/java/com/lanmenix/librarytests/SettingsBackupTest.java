/*
 * Tests for the Settings screen opened from the drawer, and for the backups tied to it. They cover
 * large text, the password entry, turning analytics off, the feedback mail, the rate link and the
 * bar buttons. Logging out with "save" on copies the database and preferences to external storage,
 * and ManageData restores from that copy. The helpers open Settings through drawer entry (2, 0),
 * click preferences by key, build the backup file paths, log out through drawer entry (0, 8), and
 * look up a user's completed tests.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.Preference;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SettingsBackupTest extends AppTestBase {

    private static final String TEST = "How Social Are You?";

    /**
     * USE_FLURRY is static, so it is set back to true after every test; otherwise a test that
     * turned analytics off would affect the next one.
     */
    @After
    public void analyticsBackOn() {
        BaseActivity.USE_FLURRY = true;
    }

    private static Settings settings(BaseActivity from) {
        drawer(from, 2, 0);
        return next(from, Settings.class);
    }

    /**
     * Clicks every row whose key matches, passing a null view, then idles so that the started
     * intents or dialogs can be checked.
     */
    private static void click(Settings settings, String key) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getCount(); i++)
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) list.performItemClick(null, i, 0);
        idle();
    }

    private static File copy(String dir, String name) {
        return new File(Environment.getExternalStorageDirectory(), "KnowYourRelationships/" + dir + "/" + name);
    }

    private static void logOut(BaseActivity a) {
        drawer(a, 0, 8);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getUserID gives an id of 0 or less for a missing user, and that id counts as having no
     * results.
     */
    private static boolean hasResults(String user) {
        Context app = RuntimeEnvironment.getApplication();
        int id = DataBase.getDataBase().getUserID(user);
        return id > 0 && DataBase.getDataBase().fetchCompletedTests(id, app).contains(TEST);
    }

    @Test
    public void settingsFromDrawerSetLargeTextAndOpenPasswordChange() {
        // With a password stored, the password preference opens PasswordReset; the next test has
        // none and gets Password.
        Utilities.commitPrefs("password", "secret1", RuntimeEnvironment.getApplication());
        Settings settings = settings(start(AboutList.class));
        click(settings, "visuallyimpaired");
        click(settings, "password");
        PasswordReset reset = next(settings, PasswordReset.class);
        // The large-text setting reaches other screens: the password label there is 30 pixels.
        assertEquals(30f, ((TextView) reset.findViewById(R.id.txtPassword)).getTextSize(), 0f);
    }

    @Test
    public void settingsStopAnalyticsSendSuggestionsRateAndBarButtons() {
        Settings settings = settings(start(AboutList.class));
        click(settings, "nodata");
        // After "nodata", opening a screen starts no analytics session and finishing a test
        // records no event; the counts are compared before and after.
        int sessions = FlurryAgent.openSessions;
        start(AboutList.class);
        assertEquals(sessions, FlurryAgent.openSessions);
        int events = FlurryAgent.events.size();
        QuestionActivity q = next(form("ann", R.id.subscale, "How Optimistic Are You?"), QuestionActivity.class);
        answer(q, R.id.rad3, 10);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        next(q, Results.class);
        assertEquals(events, FlurryAgent.events.size());

        click(settings, "password");
        next(settings, Password.class);
        click(settings, "suggestions");
        // Suggestions starts a chooser, and the mail intent is carried in its EXTRA_INTENT.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@tests-publisher.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(settings, "rate");
        assertEquals("market://details?id=com.testspublisher.knowyourself", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btnWeb).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.btnHomeBar).performClick();
        next(settings, HomeActivity.class);
        settings.findViewById(R.id.btnBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOutBacksUpDatabaseAndPrefsOnlyWithSaveOn() throws Exception {
        // External storage must report as mounted before any backup can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File db = copy("data", "data.db"), prefs = copy("prefs", "com.lanmenix.relationships_preferences.xml");
        AboutList about = start(AboutList.class);
        logOut(about);
        // With save off, logging out writes neither copy.
        assertFalse(db.exists() || prefs.exists());

        click(settings(about), "save");
        // The user is created only after save is turned on, so finding it in the copy proves that
        // the copy is written at log-out.
        DataBase.getDataBase().createUser("ANN");
        logOut(about);
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.longForQuery(copy, "select count(*) from UserTable where UserName = 'ANN'", null));
        copy.close();
        // The copied preferences record save as true, and the log-out also flags a change with
        // BackupManager.
        assertTrue(new String(Files.readAllBytes(prefs.toPath())).contains("name=\"save\" value=\"true\""));
        assertTrue(shadowOf(new BackupManager(about)).isDataChanged());
    }

    @Test
    public void restoreBringsBackAUserDeletedAfterTheBackup() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        DataBase.getDataBase().createUser("ANN");
        DataBase.getDataBase().markTestComplete(TEST, "ANN", app);
        AboutList about = start(AboutList.class);
        Settings settings = settings(about);
        // Turning save on and logging out writes a copy that holds this user and the completed
        // test; save is clicked again after the copy exists, and the check at the end shows what
        // the restored preferences hold.
        click(settings, "save");
        logOut(about);
        click(settings, "save");

        Delete delete = start(Delete.class);
        // Deleting goes through a confirm dialog and then list item 0, after which the user has no
        // results.
        delete.findViewById(R.id.btnDeleteUser).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(hasResults("ANN"));

        click(settings, "choosebackup");
        ManageData manage = next(settings, ManageData.class);
        // ManageData finds the copy and reports it as saved before the restore is confirmed.
        assertTrue(((TextView) manage.findViewById(R.id.backupStatus)).getText().toString().startsWith("BACKUP SAVED"));
        manage.findViewById(R.id.btnRestore).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("BACKUP RESTORED", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(hasResults("ANN"));
        // The restore also keeps the question table, with all 10 Sociability items.
        assertEquals(10, DataBase.getDataBase().getQuestionList("Sociability").size());
        assertTrue(Settings.save(app));
    }

    @Test
    public void restoreWithoutACopySaysSoAndChangesNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DataBase.getDataBase().createUser("ANN");
        ManageData manage = start(ManageData.class);
        // With no copy on storage, the status says so and the restore button is disabled.
        assertEquals("NO BACKUP FOUND", ((TextView) manage.findViewById(R.id.backupStatus)).getText().toString());
        Button restore = manage.findViewById(R.id.btnRestore);
        assertFalse(restore.isEnabled());
        // Clicking anyway opens no confirmation, and the existing user stays.
        restore.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(DataBase.getDataBase().getUserID("ANN") > 0);
    }
}
