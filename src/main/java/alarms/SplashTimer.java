/*
 * Counts the splash time down in 100 ms ticks, shows the elapsed share as a percentage on Splash's
 * loading bar, and at the end opens CookingTime and closes the splash.
 */
package alarms;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.Splash;

/**
 * Fills the splash screen's progress bar over the given time, then opens the main screen.
 */
public final class SplashTimer extends CountDownTimer {
    public final Splash splash;
    public final long total;

    public SplashTimer(Splash splash, long millis) {
        super(millis, 100);
        this.splash = splash;
        this.total = millis;
    }

    @Override
    public final void onTick(long millisLeft) {
        // Elapsed time in percent: 3000 ms in all with 1500 ms left gives (3000 - 1500) * 100 /
        // 3000 = 50.
        splash.progress = (int) ((total - millisLeft) * 100 / total);
        splash.loadingBar.setProgress(splash.progress);
    }

    @Override
    public final void onFinish() {
        splash.progress = 100;
        splash.loadingBar.setProgress(splash.progress);
        splash.startActivity(new Intent(splash, CookingTime.class));
        splash.finish();
    }
}
