package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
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
}
