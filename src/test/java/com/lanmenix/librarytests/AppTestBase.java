package com.lanmenix.librarytests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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

    protected static <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller.get();
    }
}
