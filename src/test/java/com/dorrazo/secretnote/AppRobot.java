package com.dorrazo.secretnote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: starts screens by their intents, taps, types and waits. */
final class AppRobot {

    private AppRobot() {
    }

    /** Starts the launcher activity that the manifest names, as the launcher does. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts, up to resumed, the activity that an intent names, with that intent. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            // The intent must name a component: without one this throws NullPointerException, and
            // a class that is not found fails the test as an AssertionError.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the intent off Robolectric's list, so each call gives the next one not yet taken, or
     * null when none is left.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that this one started last. */
    static Activity startedNext(Activity activity) {
        return start(nextStarted(activity));
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void waitUntil(BooleanSupplier condition) {
        // Twenty seconds of wall-clock time, not looper time, because the work waited on runs on
        // real background threads.
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Lets the background thread run and post its result before the condition is checked
            // again.
            Thread.yield();
        }
    }

    static void passTime(long millis) {
        // Moves the paused main looper's clock forward, running the delayed posts that fall due,
        // such as a 2500 ms timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
