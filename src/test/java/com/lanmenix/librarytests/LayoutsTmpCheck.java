package com.lanmenix.librarytests;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutsTmpCheck extends AppTestBase {
    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/layouts-gen/shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void all() throws Exception {
        Activity home = start(HomeActivity.class);
        for (Field f : R.layout.class.getFields()) {
            try { LayoutInflater.from(home).inflate(f.getInt(null), new FrameLayout(home), false); }
            catch (Throwable t) { System.out.println("INFLATE FAIL " + f.getName() + ": " + t); }
        }
        BaseActivity h = (BaseActivity) home;
        h.mDrawerLayout.openDrawer(h.mDrawerList, false); h.mDrawerList.expandGroup(1); idle(); shot(home, "Drawer");
        h.openDialog("HELP", R.string.testhelp, null); idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View dv = d.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(dv.getWidth(), dv.getHeight(), Bitmap.Config.ARGB_8888); dv.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/layouts-gen/shots/Dialog.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        Utilities.showToastText(home, "PLEASE SELECT A RESPONSE");
        View tv = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        tv.measure(0, 0); tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        b = Bitmap.createBitmap(tv.getWidth(), tv.getHeight(), Bitmap.Config.ARGB_8888); tv.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/layouts-gen/shots/Toast.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        Class<?>[] cs = {HomeActivity.class, Article.class, ArticleList.class, InfoList.class, Form.class, GetScores.class,
            ResultsForm.class, SendScores.class, Delete.class, FacebookPost.class, SendGetScores.class, Referrals.class,
            TermsOfUse.class, Updates.class, Password.class, PasswordReset.class, PasswordValidation.class, Settings.class};
        for (Class<?> c : cs) {
            try {
                Activity a = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
                idle();
                shot(a, c.getSimpleName());
                System.out.println("OK " + c.getSimpleName());
            } catch (Throwable t) { System.out.println("SCREEN FAIL " + c.getSimpleName() + ": " + t); t.printStackTrace(System.out); }
        }
        try {
            Intent i = new Intent(home, QuestionActivity.class).putExtra("subscale", "Are You Ambitious?").putExtra("username", "BOB");
            Activity a = Robolectric.buildActivity(QuestionActivity.class, i).setup().get(); idle(); shot(a, "Question"); System.out.println("OK Question");
        } catch (Throwable t) { System.out.println("SCREEN FAIL Question: " + t); t.printStackTrace(System.out); }
    }
}
