/*
 * Loads and shows a single app-open ad, tracking the loaded ad with its load time, a loading flag
 * and a showing flag. loadAd starts a request whose AppOpenLoadCallback stores the ad and clears
 * loading. showAd either shows the stored ad through AppOpenShowCallback or calls the
 * DismissListener at once and preloads. After a show ends, that callback clears the ad and loads
 * the next one.
 */
package app.alarms;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import k2.a3_2;
import k2.e3_2;

import n2.a0_2;

public final class AppOpenAdManager {
    public k2.f_2 ad = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    public AppOpenAdManager() {
    }

    public final boolean isAdAvailable() {
        boolean z;
        if (this.ad != null) {
            long age = new Date().getTime() - this.loadTime;
            // 14400000 ms is four hours: an ad loaded 3 h ago is available, one loaded 5 h ago is
            // not.
            if (age < 14400000) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    public final void loadAd(Context context) {
        // Skips the request while a load is running or a fresh ad is held, so at most one request
        // is in flight.
        if (!this.loading && !isAdAvailable()) {
            // Cleared again only by AppOpenLoadCallback.
            this.loading = true;
            l1.f_2 requestBuilder = new l1.f_2(13);
            o1.e_2 adRequest = new o1.e_2(requestBuilder);
            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            a0_2.l();
            k2.o_2.a(context);
            // Optionally hand the load over to a background executor
            if ((Boolean) k2.t_2.d.c()) {
                k2.k_2 flag = k2.o_2.g;
                // When both flags are on, the load runs on a background executor and the method
                // returns early; otherwise it is started directly below.
                if ((Boolean) u1.m_2.d.c.a(flag)) {
                    a3_2.b.execute(new q1.a_2(context, adRequest, callback));
                    return;
                }
            }
            String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
            new k2.j_2(context, AD_UNIT_ID, adRequest.a, 1, callback).a();
        }
    }

    public final void showAd(Activity activity, DismissListener dismissListener) {
        // showing stays true until the show callback or the catch below clears it, so repeated
        // calls do nothing meanwhile.
        if (this.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The listener is told at once so the caller can go on without an ad; a load then
            // starts for a later call.
            dismissListener.onDismissed();
            loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            k2.f_2 currentAd = this.ad;
            AppOpenShowCallback callback = new AppOpenShowCallback(activity, this, dismissListener);
            // The show callback is attached before showing, so dismissal and failure reach this
            // manager.
            currentAd.b.a = callback;
            // Marked showing before the remote call; if that call throws, it is cleared and the
            // caller released.
            this.showing = true;
            try {
                k2.a_2 proxy = currentAd.a;
                i2.b_2 activityWrapper = new i2.b_2(activity);
                k2.g_2 contentCallback = currentAd.b;
                Parcel parcel = proxy.W();
                k2.c_2.e(parcel, activityWrapper);
                k2.c_2.e(parcel, contentCallback);
                proxy.Y(parcel, 4);
            } catch (RemoteException remoteException) {
                e3_2.g(remoteException);
                this.showing = false;
                dismissListener.onDismissed();
            }
        }
    }
}
