/*
 * Runs as a single test that follows the app from SplashScreen through at most five more screens,
 * stopping at the first TabsActivity, and then selects each of its tabs. After each step it writes
 * a numbered PNG and a text file of the visible texts. Each next screen is built from the intent
 * the previous one started, and save() captures the window plus any dialog the activity owns.
 */
package com.melnerio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.AbstractClasses.TabsActivity;
import com.melnerio.ui.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The start command (not part of the test run; select it with -Dtest=StartApp): starts the server
 * stand-in, launches ui.SplashScreen, follows the app to its next screens and saves what each
 * shows (PNG and visible texts) under target/start/. -Dstart.signedIn=true starts with an account
 * made on the stand-in whose plan is paid, so the app reaches MainActivity and its tabs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    /**
     * The output folder comes from the start.out system property and defaults to target/start.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));
    /**
     * Counts saves and gives each file set its numeric prefix.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        if (Boolean.getBoolean("start.signedIn")) {
            signIn(true);
        }
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        save(activity, "SplashScreen");
        // Allows at most five screens after the splash, and the loop ends early once a
        // TabsActivity is showing.
        for (int screen = 0; screen < 5 && !(activity instanceof TabsActivity); screen++) {
            Intent next = null;
            // Advances the main looper 100 ms at a time, up to 50 times, so the app has up to 5
            // simulated seconds to start its next activity. getNextStartedActivity consumes the
            // intent it returns.
            for (int i = 0; i < 50 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Stops when nothing was started, or when the intent names no component class to
            // build.
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building from the started intent hands its extras to the new activity.
            activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            save(activity, type.getSimpleName());
        }
        if (activity instanceof TabsActivity) {
            TabLayout tabs = ((TabsActivity) activity).tabLayout;
            // Each tab is selected in turn, with a second of looper time so its content can show
            // before the capture.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                save(activity, "MainActivity-tab" + i);
            }
        }
        System.out.println("StartApp: screens saved under " + out.getAbsolutePath());
    }

    /** Saves the activity's window, and a dialog showing over it, as PNG plus visible texts. */
    private void save(Activity activity, String name) throws Exception {
        // The third save, for example, named "MainActivity-tab0", writes files starting
        // "03-MainActivity-tab0".
        String base = String.format("%02d-%s", ++shot, name);
        StringBuilder texts = new StringBuilder();
        png(activity.getWindow().getDecorView(), new File(out, base + ".png"));
        texts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may have been dismissed or may belong to an earlier screen, so only a
        // showing dialog owned by this activity is saved.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            png(dialog.getWindow().getDecorView(), new File(out, base + "-dialog.png"));
            texts.append("[dialog]\n");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        Files.write(new File(out, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("== " + base + "\n" + texts);
    }

    private static void png(View view, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out is
        // skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    private static void texts(View view, StringBuilder sb) {
        // isShown() is false when the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Keeps only text views at least partly on screen. A view's text is written if present,
        // and otherwise its hint in parentheses, so an empty field with hint "Phone" gives
        // "(Phone)".
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                sb.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            // Walks the children depth-first, in child order, so the text lines follow the view
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
