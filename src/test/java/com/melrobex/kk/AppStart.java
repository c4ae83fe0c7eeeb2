/*
 * Walks the app from SplashActivity through each activity that is started in turn, under
 * Robolectric with native graphics so views draw real pixels, and saves each screen it reaches.
 * start() may first save a token, then launches the splash. For up to eight steps it idles the
 * main looper, writes the current window and any dialog still showing, and follows the next
 * started intent, taken from the activity or else from the application. write() numbers every
 * capture with the shared shot counter and saves a PNG together with a text dump of the view tree
 * made by dump().
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrobex.kk.ui.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import static com.melrobex.kk.AppDriver.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, run in Robolectric with the backend stand-in up: launches SplashActivity
 * as the launcher does, runs the main looper, follows each activity that is started, and writes
 * each screen reached under target/screens/ as a PNG and as its view tree; on home, each tab is
 * tapped in turn. Not a test: run it
 * with -Dtest=AppStart (and -Dkk.token=token-10001 to start signed in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A relative path, so it resolves against the runner's working directory; start() creates it
     * before the first write.
     */
    private final File dir = new File("target/screens");
    /**
     * Counts captures across the whole run. write() increments it before use, so the first file is
     * named 01-....
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        System.out.println("backend at " + AppDriver.backend().url());
        // -Dkk.token=...: start as a returning user signed in with that token (see data.json).
        String token = System.getProperty("kk.token", "");
        // With a token given, first_load is set to 1 and the token is saved before the launch
        // below, so both are already stored when SplashActivity is created.
        if (!token.isEmpty()) {
            com.melrobex.kk.utils.PreferenceUtils.savePrefsIntValue("first_load", 1, RuntimeEnvironment.getApplication());
            com.melrobex.kk.utils.PreferenceUtils.saveToken(token);
        }
        Activity current = AppDriver.launch(SplashActivity.class).get();
        // Stops after eight screens, when current is null, when nothing was started, or when the
        // started intent does not resolve.
        for (int step = 0; step < 8 && current != null; step++) {
            // Forty rounds of 100 ms give each screen 4 s of looper time. The 20 ms real sleep
            // gives other threads time to post their results before the next idle.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            write(current.getClass().getSimpleName(), current.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, and only while it is still showing, so a
            // dismissed dialog from an earlier screen is not written again.
            if (dialog != null && dialog.isShowing()) write(current.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            Intent next = shadowOf(current).getNextStartedActivity();
            // Intents started through the application context are recorded on the application
            // rather than the activity, so the application is checked second.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            System.out.println(current.getClass().getSimpleName() + " started " + next);
            // A null resolve means no activity in this build matches the intent, so the walk stops
            // instead of following it.
            if (AppDriver.resolve(next) == null) {
                System.out.println("  no activity in this build answers it");
                break;
            }
            current = AppDriver.follow(next).get();
        }
        // On home, each tab is tapped as a user taps it, and its page written.
        if (current instanceof com.melrobex.kk.ui.home.HomeActivity) {
            ViewGroup tabs = current.findViewById(R.id.tabview);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tap(tabs.getChildAt(i));
                // Half the settling time given to a screen: 20 rounds, or 2 s of looper time.
                for (int j = 0; j < 20; j++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                write("HomeActivity-tab" + i, current.getWindow().getDecorView());
            }
        }
    }

    private void write(String name, View root) throws IOException {
        // For example, a third capture taken on HomeActivity is named 03-HomeActivity. %02d pads
        // the count to two digits and widens past 99.
        String base = String.format("%02d-%s", ++shot, name);
        // A view that has not been laid out has a width or height of 0, and createBitmap rejects
        // 0. Clamping to 1 still gives a 1x1 file.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, so transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, base + ".txt"), "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("screen " + base);
    }

    /**
     * Writes one line per view, depth first in child order, and indents each level by two more
     * spaces. A line holds the class name, #entry-name when the id is positive, the quoted text
     * for a TextView, and (gone) or (invisible) when the view is not visible.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        // Views with no id (View.NO_ID is -1) or an id of 0 get no #name.
        String id = view.getId() > 0 ? "#" + name(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String gone = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        out.println(indent + view.getClass().getSimpleName() + id + text + gone);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // with no resource entry, such as generated ids. The number is written instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
