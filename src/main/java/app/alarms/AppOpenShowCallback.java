/*
 * Handles the end of a shown app-open ad for AppOpenAdManager. On dismissal (t) and on a failure
 * to show (u), it clears the ad and the showing flag, tells the DismissListener and starts loading
 * the next ad for the same activity. v only logs that the ad appeared.
 */
package app.alarms;

import android.app.Activity;
import android.util.Log;

public final class AppOpenShowCallback extends h2.a_2 {
    public final Activity activity;
    public final AppOpenAdManager manager;
    public final DismissListener dismissListener;

    public AppOpenShowCallback(Activity activity, AppOpenAdManager manager, DismissListener listener) {
        super(0);
        this.manager = manager;
        this.dismissListener = listener;
        this.activity = activity;
    }

    @Override
    public final void t() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Clearing ad makes isAdAvailable false, so the loadAd below is not skipped unless a load
        // is already running.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        dismissListener.onDismissed();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public final void u(androidx.activity.result.d_2 error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.c);
        dismissListener.onDismissed();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public final void v() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
