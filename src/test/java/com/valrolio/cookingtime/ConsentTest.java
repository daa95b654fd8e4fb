package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each test method runs in a fresh Robolectric application, so stored consent never carries over
 * from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Reads the stored consent status, or 0 when none is stored. In these tests 2 goes with a form
     * still showing and 3 with an answered form.
     */
    private static int status(CookingTime main) {
        return main.consentState.a.b.getInt("consent_status", 0);
    }

    // The form's page is the dialog's content view.
    private static WebView page(Dialog form) {
        // The cast assumes the page is the first child of the content view; wrapping it in another
        // view would make this throw.
        return (WebView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void firstStartAsksOnceAndTheAnswerIsKept() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(2, status(main));

        // Follow the page's first choice link, as a tap on it does.
        WebView page = page(form);
        ShadowWebView shadow = shadowOf(page);
        Matcher link = Pattern.compile("href=\"(consent://[^\"]+)\"")
                .matcher(shadow.getLastLoadDataWithBaseURL().data);
        assertTrue(link.find());
        // True means the client handled the URL itself and the WebView loads nothing.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, link.group(1)));
        // The status change and the dismissal are posted, so the looper must run before they can
        // be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, status(main));
        assertFalse(form.isShowing());
        // The dismissed listener runs showWebForm, which shows nothing once answered.
        assertSame(form, ShadowDialog.getLatestDialog());

        // A later start with the stored answer asks nothing and loads no form.
        main = Robolectric.buildActivity(CookingTime.class).setup().get();
        assertSame(form, ShadowDialog.getLatestDialog());
        // So even with consent required again, showWebForm has no form to build and shows nothing.
        main.consentState.a.b.edit().putInt("consent_status", 2).commit();
        main.showWebForm();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theFormClosesWithItsActivity() {
        ActivityController<CookingTime> controller = Robolectric.buildActivity(CookingTime.class).setup();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Destroying the activity must close the form. Its status stays 2 because nothing was
        // answered.
        controller.pause().stop().destroy();
        assertFalse(form.isShowing());
        assertEquals(2, status(controller.get()));
    }
}
