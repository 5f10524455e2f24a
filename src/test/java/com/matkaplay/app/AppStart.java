/*
 * Runs one activity under Robolectric and prints its visible text, its latest toast and the
 * activity it started, as a smoke run with no assertions. The activity is the one the package
 * manager resolves for the app's launcher intent, or the activityclass named by the screen system
 * property. waitFor drives the main looper so that posted work can finish, and ScreensTest reuses
 * it.
 */
package com.matkaplay.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the launcher screen, or -Dscreen=<ActivityName>, and prints what it shows. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.matkaplay.app");
        String screen = System.getProperty("screen");
        // For example, -Dscreen=SignInActivity gives
        // com.matkaplay.app.activityclass.SignInActivity; asSubclass below throws if the named
        // class is not an Activity.
        String name = screen == null
                ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name
                : "com.matkaplay.app.activityclass." + screen;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // The result is ignored, so a screen that opens nothing still prints after about five
        // seconds, and "Opened: null" follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the shadow's queue, whereas peek in the
        // wait only looks at it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Opened: " + (opened == null ? null : opened.getComponent().getClassName()));
    }

    /** Runs the main looper until done, for five seconds at most; tells whether it got done. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 50 rounds of 100 ms give the five-second limit; the condition is checked after each
        // idle, so work that is already due returns true without any sleep.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            // The sleep lets background threads, such as network callbacks, post their results for
            // the next idle.
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE together with all its
     * children; Buttons and EditTexts are TextViews, so their text prints too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text) System.out.println(view.getClass().getSimpleName() + ": " + text.getText());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
