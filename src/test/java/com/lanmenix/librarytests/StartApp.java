/*
 * Finds the launcher activity from the package manager's launch intent instead of naming it, and
 * builds it with that same intent. It then paints the window and any showing dialog into one
 * bitmap and saves it as a PNG.
 */
package com.lanmenix.librarytests;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app (mvn test -Pstart): Robolectric creates the application and
 * the manifest's launcher activity, the main looper runs, and a screenshot of the window with its
 * dialog on top is written under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the decor view has been
        // measured before its size is read below.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();

        View screen = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is drawn, and only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Centers the dialog by shifting the canvas half the size difference; for example, a
            // 480-wide screen and a 400-wide dialog give an offset of 40.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is resolved from user.dir, and mkdirs creates target if it is missing.
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("App started: " + app.getClass().getName() + " / " + launcher.getName()
                + "; screenshot: " + png.getAbsolutePath());
    }
}
