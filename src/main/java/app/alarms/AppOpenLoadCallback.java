/*
 * Receives the result of an app-open ad request started by AppOpenAdManager.loadAd and records it
 * on that manager, clearing the loading flag in both the failure and the success case.
 */
package app.alarms;

import android.util.Log;

import java.util.Date;

public final class AppOpenLoadCallback extends j2.f_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void p(o1.j_2 error) {
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.c);
    }

    @Override
    public final void q(Object obj) {
        k2.f_2 loadedAd = (k2.f_2) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = loadedAd;
        appOpenAdManager.loading = false;
        // Starts the four-hour freshness window that isAdAvailable checks.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
