/*
 * Turns Robolectric into a step-by-step app driver. launch resolves the launcher activity from the
 * manifest. open builds any explicit intent's activity through its full startup. next advances the
 * main looper's clock, then follows whatever the given activity started. words walks a view tree
 * depth first to collect the visible text.
 */
package com.privevex.mathsformula;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, run as `mvn -q test -Dtest=Launch`: launches the manifest's MAIN/LAUNCHER
 * activity as a phone would, lets the splash's 3 s pass and prints the screen then open and the
 * words it shows. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity screen = next(launch(), 3100);
        System.out.println("Open: " + screen.getClass().getSimpleName());
        System.out.println(words(screen.getWindow().getDecorView(), new StringBuilder()));
    }

    /** Builds the launcher activity, resolved from the manifest. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // If the manifest has no launcher activity this is null, and the next line throws
        // NullPointerException.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // setClassName makes the intent explicit, so open can read the class from its component.
        return open(main.setClassName(app, launcher.activityInfo.name));
    }

    /** Lets ms pass, then opens the activity that was started last, or returns null if none. */
    static Activity next(Activity from, long ms) {
        // idleFor runs every main-looper task that falls due within ms, such as the splash's 3 s
        // delay when ms is 3100. With ms at 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // getNextStartedActivity consumes the intent, so a second call with no new start returns
        // null.
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : open(started);
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so views are inflated
            // and listeners set before the caller touches them.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component class missing from the classpath fails the test as an assertion instead
            // of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown text views, a line each. */
    static StringBuilder words(View view, StringBuilder out) {
        // isShown needs the view and all its ancestors to be visible, so text inside hidden or
        // collapsed parts is skipped. Empty texts are dropped.
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // The loop condition also checks the type, so leaf views skip the loop. Children are
        // visited in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
