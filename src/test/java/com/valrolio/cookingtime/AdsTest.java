/*
 * Robolectric tests of CoockCle's app-open ads and banners: an ad shown each time the app returns
 * to the front, an outdated ad replaced, a second show while one is on screen dropped, the main
 * screen's banner, and the values put into an ad request's parcel. Each test gets a new
 * application, and the log messages under the tag AppOpenAdManager trace what the manager did.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ads.AdBanner;
import app.alarms.AlarmStore;
import app.alarms.AppOpenAdManager;
import app.alarms.DismissListener;
import u1.x1_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final CoockCle app = (CoockCle) RuntimeEnvironment.getApplication();
    private int dismissed;
    /**
     * Counts every dismissal reported to this listener, so a test can tell when a show ended and
     * how many did.
     */
    private final DismissListener listener = () -> dismissed++;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the message text is kept, in log order, so the expected list also checks the order.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appOpenAdShowsEachTimeTheAppComesToTheFront() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        idle();
        // The first time none was loaded: showing it loaded one.
        AppOpenAdManager manager = app.appOpenAdManager;
        k2.f_2 first = manager.ad;
        assertNotNull(first);
        // Cleared so the log holds only what the return to the front causes.
        ShadowLog.clear();
        // To the back (the process stops 700 ms after its last activity) and to the front again.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        screen.restart().resume();
        idle();
        // After the dismissal a new ad is loaded, which is why the ad is no longer first.
        assertEquals(Arrays.asList("Will show ad.", "onAdShowedFullScreenContent.",
                "onAdDismissedFullScreenContent.", "onAdLoaded."), adLog());
        assertFalse(manager.showing);
        assertNotSame(first, manager.ad);
        // A request reports the class that asked for it when it is outside the app's package.
        assertEquals("app.alarms.AppOpenAdManager", first.c.q);
        assertEquals("app.alarms.AppOpenShowCallback", manager.ad.c.q);
    }

    @Test
    public void anOldAdIsNotShownAndAShowWhileShowingIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        AppOpenAdManager manager = app.appOpenAdManager;
        // Coming to the front loaded one (in every test: each has its own application).
        k2.f_2 old = manager.ad;
        assertNotNull(old);
        // Four hours old: the caller goes on at once and a fresh ad replaces it.
        manager.loadTime -= 14400000;
        manager.showAd(activity, listener);
        // The dismissal is reported during showAd itself, before any idle.
        assertEquals(1, dismissed);
        assertFalse(manager.showing);
        idle();
        assertNotSame(old, manager.ad);
        // The second call comes while the first is showing and is dropped: dismissed stays 1 until
        // idle, then reaches only 2, so the two calls report one dismissal in all.
        manager.showAd(activity, listener);
        manager.showAd(activity, listener);
        assertTrue(manager.showing);
        assertEquals(1, dismissed);
        idle();
        assertEquals(2, dismissed);
        assertFalse(manager.showing);
    }

    @Test
    public void theMainScreenShowsABanner() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        idle();
        FrameLayout container = main.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdBanner);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void requestParcelRules() {
        l1.f_2 builder = new l1.f_2(13);
        // With nothing set on the builder the parcel holds -1, null and an empty string.
        x1_2 parcel = AlarmStore.toRequestParcel(app, new o1.e_2(builder).a);
        assertEquals(-1L, parcel.b);
        assertNull(parcel.e);
        assertEquals("", parcel.u);
        builder.a = new Date(5000);
        builder.d.add("soup");
        // This setting is reached through a static call rather than the builder, so it is put back
        // in finally for the tests that follow, even if the request throws.
        u1.i1_2.c().f = new o1.m_2(-1, -1, "T", new ArrayList<>());
        try {
            parcel = AlarmStore.toRequestParcel(app, new o1.e_2(builder).a);
        } finally {
            u1.i1_2.c().f = new o1.m_2(-1, -1, null, new ArrayList<>());
        }
        // Each value set above comes through: the date's 5000 ms, the list with "soup" and "T".
        assertEquals(5000L, parcel.b);
        assertEquals(Arrays.asList("soup"), parcel.e);
        assertEquals("T", parcel.u);
        // A class inside the app's package that asks for an ad is not reported.
        app.appOpenAdManager.loadAd(app);
        // Idle lets the requested load finish before the ad is read.
        idle();
        assertNull(app.appOpenAdManager.ad.c.q);
    }
}
