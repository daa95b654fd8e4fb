/*
 * Application class that registers itself for activity lifecycle callbacks and for process
 * lifecycle events. It tracks the most recently started activity while no ad is showing, and each
 * time the process starts it calls appOpenAdManager.showAd with that activity and a Holder
 * wrapping the manager. Startup also calls a_2.p with an ItemMarker.
 */
package com.valrolio.cookingtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import h2.a_2;

import app.alarms.AppOpenAdManager;
import app.alarms.Holder;
import app.alarms.ItemMarker;

public class CoockCle extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    /**
     * Adding an observer that is already registered has no effect in LifecycleRegistry.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {

    }

    /**
     * currentActivity can still be null here if no activity start has been recorded.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        appOpenAdManager.showAd(currentActivity, new Holder(appOpenAdManager));
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        a_2.p(this, new ItemMarker(0));
        // The process lifecycle is already CREATED, so this dispatches onCreate(owner) at once.
        // onStart and activity starts come only after this method returns, when appOpenAdManager
        // has already been set.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * The activity callbacks other than onActivityStarted are required by the interface and do
     * nothing here.
     */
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
        if (!appOpenAdManager.showing) {
            this.currentActivity = activity;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }
}
