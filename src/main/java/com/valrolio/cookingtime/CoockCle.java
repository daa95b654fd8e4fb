package com.valrolio.cookingtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.z_2;

import h.h_2;

import h2.a_2;

import app.alarms.AppOpenAdManager;
import app.alarms.ItemMarker;

/**
 * Application that records the current activity and shows an app-open ad when the app comes to the
 * foreground.
 */
public class CoockCle extends Application implements Application.ActivityLifecycleCallbacks, d_2 {
    public AppOpenAdManager alarmController;
    public Activity currentActivity;

    @Override // androidx.lifecycle.d_2
    public final void a(o_2 owner) {
        // Registers this object as an observer of the owner's lifecycle.
        owner.f().d(this);
    }

    @Override // androidx.lifecycle.d_2
    public final void b() {

    }

    @Override // androidx.lifecycle.d_2
    public final void c() {
        // The ad is shown over whichever activity was last recorded as started.
        AppOpenAdManager appOpenAdManager = this.alarmController;
        Activity activity = this.currentActivity;
        appOpenAdManager.getClass();
        h_2 listener = new h_2(appOpenAdManager);
        appOpenAdManager.showAd(activity, listener);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        a_2.p(this, new ItemMarker(0));
        z_2.l.i.a(this);
        // Created last in onCreate, so earlier lifecycle callbacks cannot read it before it
        // exists.
        this.alarmController = new AppOpenAdManager();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // keep the activity that is current while no ad is showing
        if (!alarmController.showing) {
            this.currentActivity = activity;
        }
    }

    @Override // androidx.lifecycle.d_2
    public final void onDestroy() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onPause() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onResume() {
    }
}
