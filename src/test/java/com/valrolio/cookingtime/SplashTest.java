/*
 * Checks that the splash screen's progress bar is about half full after 2.5 s with nothing started
 * yet, and that after 5.1 s in all it has opened the main screen and is finishing.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashFillsItsBarThenOpensTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(splash.loadingBar.getProgress() >= 40 && splash.loadingBar.getProgress() <= 60);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Together with the 2500 ms above, 5100 ms of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(CookingTime.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
