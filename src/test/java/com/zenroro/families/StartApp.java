/*
 * Starts the program the way a launcher tap does, then follows every activity that start leads to,
 * one after another, until none is left. It then prints the texts visible on the last screen and
 * on any dialog still showing, and saves that screen as a PNG. A login can be stored before the
 * start, and each launch is given time through AppTestBase's settle.
 */
package com.zenroro.families;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenroro.families.activitys.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start, as its users start it: SplashActivity with stubs/server running, then each
 * activity it starts; prints the visible texts and writes screenshots/start.png.
 * Run: mvn -B -ntp test -Dtest=StartApp (set -Dstart.login=13800000001 to start logged in,
 * -Dstart.activity=com.zenroro.families.MainActivity to start the older main screen's launcher entry).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The empty default means no stored login, so only a given phone number makes the run
        // start logged in; the password is 123456 unless start.password is set.
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            storeLogin(login, System.getProperty("start.password", "123456"));
        }
        // A launcher entry of the manifest: SplashActivity, or com.zenroro.families.MainActivity.
        String start = System.getProperty("start.activity", SplashActivity.class.getName());
        // MAIN plus LAUNCHER is the intent a home screen sends, so the first activity sees the
        // same action and category as on a device.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), start);
        // The class must subclass Activity, or asSubclass throws ClassCastException; setup() runs
        // create, start, post-create and resume, and makes the activity visible.
        Activity activity = Robolectric.buildActivity(Class.forName(start).asSubclass(Activity.class), launch).setup().get();
        settle(2500);
        Intent next;
        // Started intents queue on the shadow application and are never launched by themselves.
        // This loop takes them in order and launches each one, so activities started by those
        // activities are followed too, and `activity` ends as the last one started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // the system's permission prompt
            }
            System.out.println("STARTED " + next.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            settle(1500);
        }
        // The decor view spans the whole window, so the texts and the screenshot cover more than
        // the activity's content view.
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + activity.getClass().getName());
        printTexts(root);
        // Only the newest dialog is checked, and only while it still shows; it is drawn in its own
        // window, so it appears in the printout but not in the screenshot.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The size comes from the laid-out window: at w360dp-h640dp and xhdpi (2×) that is
        // 720×1280 pixels. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and mkdirs creates
        // screenshots/ when it is missing. The quality of 100 has no effect for PNG, which is
        // lossless.
        File out = new File("screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and prints each non-empty TextView, buttons included since they
     * subclass TextView. isShown is false once the view or any ancestor is not visible, so a
     * hidden subtree is skipped at its root.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
