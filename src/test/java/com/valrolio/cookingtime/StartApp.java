/*
 * Starts the app as a launcher would, by asking the package manager for the launch intent, waits
 * out the splash screen, opens the main screen it started and prints the main screen's controls,
 * rows, countdown and banner. labels collects the text of every TextView under a view, depth
 * first.
 */
package com.valrolio.cookingtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would and prints what the main screen shows. Not part of
 * the suite: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch activity comes from the package's manifest, not from a class named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName() + "; waiting 5 s");
        // Five seconds of looper time, enough for the splash to start the next activity, as
        // SplashTest shows at 5.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is built with the intent the splash sent, then given a second so its
        // countdown can show.
        CookingTime main = Robolectric.buildActivity(CookingTime.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Main screen " + main.getClass().getSimpleName() + ":");
        System.out.println("  controls:" + labels(main.addLayout) + labels(main.ovenLayout) + labels(main.abbLayout));
        ListAdapter rows = main.alarmList.getAdapter();
        System.out.println("  alarms: " + rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("   " + labels(rows.getView(i, null, main.alarmList)));
        }
        System.out.println("  countdown" + (CookingTime.countdownLayout.getVisibility() == View.VISIBLE
                ? ": " + CookingTime.countdownText.getText() : " hidden"));
        System.out.println("  banner: " + labels(main.adContainer));
    }

    /**
     * A TextView gives its own text in brackets; a group joins what its children give, in child
     * order; any other view gives an empty string.
     */
    static String labels(View view) {
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(labels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
