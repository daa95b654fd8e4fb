/*
 * Follows an alarm from its broadcast to the ringing screen and checks both ways the ring stops: a
 * tap on the animation, the back button, or a minute passing on its own. ring() sends the
 * broadcast, starts the activity the receiver launched, and checks that the ringtone plays and the
 * four-frame animation runs.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;

import app.alarms.Alarm;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RingTest {
    /**
     * The Robolectric application; it sends the broadcast and records the activity that gets
     * started.
     */
    Application app;

    @Before
    public void alarmSound() {
        // The host's default alarm sound, which Robolectric does not have, and a ringer volume above 0.
        app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Media info of 120000 ms, two minutes, so playback cannot end by itself before the
        // one-minute check.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(120000, 0));
    }

    /**
     * An alarm carrying only the title Roast; the started intent must carry that title under the
     * app's extra key.
     */
    AlrmNotif ring() {
        Alarm alarm = new Alarm();
        alarm.title = "Roast";
        Intent broadcast = new Intent(app, AlarmReceiver.class);
        alarm.writeToIntent(broadcast);
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("Roast", started.getStringExtra("com.valrolio.cookingtime.title"));
        AlrmNotif notif = Robolectric.buildActivity(AlrmNotif.class, started).setup().get();
        // ringtone is static, so these checks read the one from the activity that was started
        // last.
        assertTrue(AlrmNotif.ringtone.isPlaying());
        assertTrue(notif.frameAnimation.isRunning());
        assertEquals(4, notif.frameAnimation.getNumberOfFrames());
        return notif;
    }

    @Test
    public void broadcastRingsUntilTheAnimationIsTouched() {
        AlrmNotif notif = ring();
        MainListTest.touch(notif.animLayout);
        assertFalse(AlrmNotif.ringtone.isPlaying());
        assertFalse(notif.frameAnimation.isRunning());
        assertTrue(notif.isFinishing());
    }

    @Test
    public void ringStopsByItselfAfterAMinuteOrOnBack() {
        AlrmNotif notif = ring();
        // Still playing at 59 s, stopped at 60 s, and the screen then finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(AlrmNotif.ringtone.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AlrmNotif.ringtone.isPlaying());
        assertTrue(notif.isFinishing());

        // A second ring started after the first has stopped, so the back button is tested on its
        // own.
        notif = ring();
        notif.onBackPressed();
        assertFalse(AlrmNotif.ringtone.isPlaying());
        assertTrue(notif.isFinishing());
    }
}
