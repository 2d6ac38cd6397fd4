/*
 * Boots the app under Robolectric the way a launcher tap would and reports what came up. main runs
 * a local FeedServer on TestSupport.PORT for the whole run, runs Boot through JUnitCore, prints
 * any failure traces, stops the server and exits with 0 on success or 1 otherwise. Boot.start
 * resolves the package's launch intent to an activity class, drives it through setup, drains the
 * main looper for a while, then walks the visible view tree.
 */
package com.belravel.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.TestSupport;
import com.belravel.feedserver.FeedServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric: the feed server over feeds/, the manifest's
 * Application, then the launcher activity. Prints which activity opened and its visible text, and
 * any activity that it started in turn.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(new File("feeds"), TestSupport.PORT).start();
        // Running Boot through JUnitCore, not calling start directly, lets RobolectricTestRunner
        // build the Android environment and the manifest's Application first.
        Result result = JUnitCore.runClasses(Boot.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The server is stopped here because System.exit on the next line never returns.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Boot {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            TestSupport.startPicasso();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Fails with a NullPointerException when the manifest declares no launcher activity,
            // since getLaunchIntentForPackage then gives null, and with a ClassCastException if
            // the component is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // 100 rounds of 20 ms give work on other threads about two seconds to post results;
            // each idle runs whatever has reached the main looper so far.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            System.out.println("Application: " + app.getClass().getName());
            System.out.println("Opened: " + activity.getClass().getName());
            printText(activity.getWindow().getDecorView());
            // Only the first queued start is reported; any later ones are not printed.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                System.out.println("It started: " + next.getComponent().getClassName());
            }
        }

        private static void printText(View view) {
            // isShown also checks ancestors, so text under a GONE or INVISIBLE parent is skipped.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printText(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
