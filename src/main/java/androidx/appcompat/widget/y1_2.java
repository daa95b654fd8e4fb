package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.valrolio.cookingtime.AlrmNotif;

/**
 * Touches on views; index 1 is the ringing screen's animation, which stops the alarm.
 */
public final class y1_2 implements View.OnTouchListener {
    public final int index;
    public final Object owner;

    public y1_2(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AlrmNotif notif = (AlrmNotif) owner;
        AlrmNotif.ringtone.stop();
        notif.frameAnimation.stop();
        notif.finish();
        return true;
    }
}
