/*
 * Follows the app from its launcher intent and records each screen it reaches. Each intent is
 * built into a live activity, which is polled until it starts another. Each showing dialog with a
 * view whose text starts with 同意 gets that view tapped once. Each screen is then rendered to a
 * numbered PNG, and its visible texts are printed. The loop ends when a screen starts nothing
 * within the wait. The last screen's first RecyclerView is then taken as the bottom tab bar, and
 * each further tab is tapped and recorded.
 */
package com.elvazo.alphawallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/**
 * The start command (mvn -B test -Dtest=StartApp): boots the app from its manifest's launcher with the
 * stand-in server, agrees to the privacy dialog as a user would, follows each screen the app opens by
 * itself, and prints each screen's activity and visible texts, with a PNG of it in target/screens.
 * On the last screen it taps each further bottom tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    /**
     * shot numbers every PNG, so the files sort in the order the screens were taken.
     */
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        // StandIn.server() is called before the first activity is built, and its result is not
        // kept.
        StandIn.server();
        dir.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The class comes from the intent's component, so each activity the app starts is run
            // with its own intent and extras.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Activity current = activity;
            // One-element arrays let the polling lambda write results, which captured locals
            // cannot.
            Intent[] next = {null};
            Dialog[] answered = {null};
            long[] waited = {0};
            // until the screen opens the next one, or 10 s pass without it
            WelcomeActivityTest.runUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // answered holds the last tapped dialog. A dialog that stays open after its tap is
                // not clicked again on every poll.
                View agree = dialog != null && dialog.isShowing() && dialog != answered[0] ? find(dialog.getWindow().getDecorView(), "同意") : null;
                if (agree != null) {
                    answered[0] = dialog;
                    show(current.getClass().getSimpleName() + " + " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    agree.performClick();
                }
                next[0] = shadowOf(current).getNextStartedActivity();
                // Each poll adds 50, so the wait gives up after 200 polls.
                return next[0] != null || (waited[0] += 50) > 10_000;
            });
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // A null next intent ends the loop, leaving activity on the last screen.
            intent = next[0];
        }
        // The first RecyclerView found is taken as the tab bar. Tab 0 is already on screen, so
        // tapping starts at 1, and each tab waits 60 polls (3000 / 50) before its shot.
        RecyclerView tabs = (RecyclerView) find(activity.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 1; tabs != null && i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            long[] waited = {0};
            WelcomeActivityTest.runUntil(() -> (waited[0] += 50) > 3_000);
            show(activity.getClass().getSimpleName() + " tab " + i, activity.getWindow().getDecorView());
        }
    }

    private void show(String screen, View root) {
        // The root is measured exactly at the display size set by the w360dp-h720dp qualifiers,
        // then laid out, so the bitmap and the drawing share that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name joins a two-digit shot count with the screen name, each run of non-word
        // characters becoming one underscore. For example, shot 3 of "MainActivity tab 1" gives
        // 03-MainActivity_tab_1.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shot, screen.replaceAll("\\W+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + "  " + png + "\n   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view, or one with no visible area on screen, is skipped together with its
        // children, so only what a user could see is listed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The first shown view that is of the class (a Class) or a TextView starting with the text (a String). */
    private static View find(View view, Object what) {
        if (!view.isShown()) return null;
        // A Class matches by type and a String matches a TextView whose text starts with it. The
        // search is depth-first in child order, and hidden branches are skipped.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && ((TextView) view).getText().toString().startsWith((String) what)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }
}
