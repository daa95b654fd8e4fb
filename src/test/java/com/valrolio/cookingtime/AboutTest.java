/*
 * Robolectric tests of the about screen Abb: its version label and toast, the pro link opening the
 * market or else the web store, and the share and mail buttons opening choosers with the expected
 * intents. Each test builds and resumes a fresh Abb.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Shared tail of the store links; the market, https and http links all end in it, the pro ones
     * with "pro" added.
     */
    private static final String STORE = "details?id=com.valrolio.cookingtime";
    private final Abb about = Robolectric.buildActivity(Abb.class).setup().get();

    /**
     * A full tap: ACTION_DOWN then ACTION_UP at (0, 0), then the main looper runs what the tap
     * posted before the test checks.
     */
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started activity, checks it is a chooser and returns the intent it wraps in
     * EXTRA_INTENT.
     */
    private Intent chosen() {
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheVersionAndToastsItOnTap() throws Exception {
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertNotNull(version);
        assertEquals("V " + version, about.versionText.getText().toString());
        about.versionText.performClick();
        assertEquals("V " + version, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proOpensTheMarketOrElseTheWebStore() {
        touch(about.adsLayout);
        assertEquals("market://" + STORE + "pro", shadowOf(about).getNextStartedActivity().getDataString());

        // Only a browser is installed: the market link finds no app, the https page opens.
        shadowOf(about.getApplication()).checkActivities(true);
        // checkActivities(true) above makes startActivity fail for an intent no installed activity
        // resolves, so the market link fails and only the https one registered for the browser
        // opens.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + STORE + "pro"));
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        touch(about.adsLayout);
        assertEquals(web.getDataString(), shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAndMailOpenChoosers() {
        touch(about.shareLayout);
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared link is http, unlike the https fallback link.
        assertEquals("http://play.google.com/store/apps/" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        touch(about.mailLayout);
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("CookingTime:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
