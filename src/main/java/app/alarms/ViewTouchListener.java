package app.alarms;

import android.view.MotionEvent;
import android.view.View;

import com.valrolio.cookingtime.AlrmNotif;

/**
 * Touches on views; index 1 is the ringing screen's animation, which stops the alarm.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int index;
    public final Object owner;

    public ViewTouchListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The index is not checked, and any action counts, so the first contact already silences
        // the alarm. These steps match the ringing screen's time-out.
        AlrmNotif notif = (AlrmNotif) owner;
        AlrmNotif.ringtone.stop();
        notif.frameAnimation.stop();
        notif.finish();
        return true;
    }
}
