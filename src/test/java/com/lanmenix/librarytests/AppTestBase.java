package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real application as Robolectric starts it from the manifest. AsyncTasks run inline so
 * that idling the main looper finishes a screen's work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Spinners report a selection once, as on a device (Form's listeners re-select their item). */
    @Before
    public void runTasksInlineWithRealSpinners() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** The Application's lock check runs in the background: a test's password waits for it. */
    @Before
    public void finishLockCheck() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** MelratiaRewards.init may run once per process; every test gets a new Application. */
    @After
    public void releaseRewards() throws Exception {
        Field field = MelratiaRewards.class.getDeclaredField("melratiaRewards");
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen that from started, after checking that it is that screen. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return next;
    }

    /** The app's toasts carry their own TextView. */
    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Opens the drawer group (unless open) and taps its item. */
    protected static void drawer(Activity screen, int group, int child) {
        ExpandableListView list = screen.findViewById(R.id.left_drawer);
        if (!list.isGroupExpanded(group))
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
        idle();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller.get();
    }

    protected static ArrayAdapter<CharSequence> tests(Activity form, int spinner) {
        return (ArrayAdapter<CharSequence>) ((Spinner) form.findViewById(spinner)).getAdapter();
    }

    /** Fills Form with a name and a test of the given spinner, then taps start. */
    protected static Form form(String name, int spinner, String test) {
        Form form = start(Form.class);
        ((EditText) form.findViewById(R.id.userName)).setText(name);
        if (test != null) {
            ((Spinner) form.findViewById(spinner)).setSelection(tests(form, spinner).getPosition(test));
            idle();
        }
        form.findViewById(R.id.btnStart).performClick();
        return form;
    }

    /** Gives the same answer to the next items. */
    protected static void answer(QuestionActivity q, int id, int items) {
        for (int i = 0; i < items; i++) {
            ((RadioButton) q.findViewById(id)).setChecked(true);
            q.findViewById(R.id.btnNext).performClick();
        }
        idle();
    }
}
