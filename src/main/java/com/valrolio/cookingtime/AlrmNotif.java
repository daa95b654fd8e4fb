/*
 * Alert screen that plays the default alarm ringtone, shows a looping four-frame background
 * animation and posts a PostedTask to run one minute later. The ringtone is held in a static field
 * shared by all instances; back stops it and closes the screen.
 */
package com.valrolio.cookingtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.alarms.PostedTask;
import app.alarms.ViewTouchListener;

public class AlrmNotif extends Activity {
    public AnimationDrawable frameAnimation;
    public RelativeLayout animLayout;
    /**
     * Static, so a later AlrmNotif overwrites it and only the newest ringtone is reachable from
     * here.
     */
    public static Ringtone ringtone;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window flags let the alert show over the lock screen, wake the screen and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.notification);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        animLayout = (RelativeLayout) findViewById(R.id.layanim);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), defaultUri);
        ringtone.play();
        // The Handler is bound to the main looper, so PostedTask(20, this) runs on the UI thread
        // 60000 ms, one minute, later.
        new Handler().postDelayed(new PostedTask(20, this), 60000L);
        startAnimation(true);
        animLayout.setOnTouchListener(new ViewTouchListener(1, this));
    }

    /**
     * Builds a new AnimationDrawable from four bitmaps shown 200 ms each, an 800 ms cycle, sets it
     * as the layout background, then starts or stops it. Any exception is caught and ignored, so
     * the rest of onCreate still runs.
     */
    public final void startAnimation(Boolean isPlaying) {
        try {
            BitmapDrawable bmp0 = (BitmapDrawable) getResources().getDrawable(R.drawable.anim0);
            BitmapDrawable bmp1 = (BitmapDrawable) getResources().getDrawable(R.drawable.anim1);
            BitmapDrawable bmp2 = (BitmapDrawable) getResources().getDrawable(R.drawable.anim2);
            BitmapDrawable bmp3 = (BitmapDrawable) getResources().getDrawable(R.drawable.anim3);
            frameAnimation = new AnimationDrawable();

            // oneShot keeps its default of false, so the frames loop.
            frameAnimation.addFrame(bmp0, 200);
            frameAnimation.addFrame(bmp1, 200);
            frameAnimation.addFrame(bmp2, 200);
            frameAnimation.addFrame(bmp3, 200);
            animLayout.setBackgroundDrawable(frameAnimation);
            // isPlaying is a boxed Boolean; a null would throw while unboxing and be caught below.
            if (isPlaying) {
                frameAnimation.start();
            } else {
                frameAnimation.stop();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onBackPressed() {
        ringtone.stop();
        finish();
    }
}
