/*
 * Countdown timer that ticks once a second and writes the remaining time as hours:minutes:seconds
 * into CookingTime's shared countdownText.
 */
package app.alarms;

import android.os.CountDownTimer;

import com.valrolio.cookingtime.CookingTime;

public final class CountdownTicker extends CountDownTimer {
    public CountdownTicker(long millisInFuture) {
        super(millisInFuture, 1000);
    }

    @Override
    public final void onTick(long millisLeft) {
        // Each tick decrements CookingTime.lastTick and subtracts it first. Example: 3725000 ms
        // with lastTick at 0 gives 3725 s, shown as 1:2:5 without zero padding; whole days are
        // dropped by % 86400.
        long totalSeconds = (millisLeft - (CookingTime.lastTick -= 1)) / 1000;
        CookingTime.countdownText.setText(String.format("%d", totalSeconds % 86400 / 3600) + ":" + String.format("%d", totalSeconds % 86400 % 3600 / 60) + ":" + String.format("%d", totalSeconds % 86400 % 3600 % 60));
    }

    @Override
    public final void onFinish() {
    }
}
