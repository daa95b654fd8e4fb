/*
 * Runs posted work, the index choosing both what to do and the type owner is cast to: reporting a
 * consent form's time-out, closing the ringing screen, or replacing the main or oven screen's
 * banner with a newly loaded one; any index besides 15, 20 and 21 takes the oven case.
 */
package app.alarms;

import com.valrolio.cookingtime.AlrmNotif;
import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.OvnTemp;

import ads.AdBanner;
import support.ConsentError;
import support.ConsentFormDialog;
import support.FormCallbacks;

/**
 * Posted tasks; index 15 is the consent form's time-out, 20 the ringing screen's time-out, 21 and 22
 * the banners of the main and oven screens.
 */
public final class PostedTask implements Runnable {
    public final int index;
    public final Object owner;

    public PostedTask(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 15: {
                // Reports a time-out unless the form was handed on meanwhile.
                ConsentFormDialog dialog = (ConsentFormDialog) owner;
                // getAndSet(null) takes the callbacks and clears them in one step, so only the
                // first taker reports and a later run finds null.
                FormCallbacks callbacks = dialog.callbackRef.getAndSet(null);
                if (callbacks != null) {
                    callbacks.b.a(new ConsentError("Web view timed out.", 4).toError());
                }
                return;
            }
            case 20: {
                AlrmNotif notif = (AlrmNotif) owner;
                // Same steps as touching the ringing screen's animation: the shared ringtone stops
                // before the screen finishes.
                AlrmNotif.ringtone.stop();
                notif.frameAnimation.stop();
                notif.finish();
                return;
            }
            case 21: {
                CookingTime cookingTime = (CookingTime) owner;
                cookingTime.adBanner = new AdBanner(cookingTime);
                // Emptied first so the container holds only the new banner.
                cookingTime.adContainer.removeAllViews();
                cookingTime.adContainer.addView(cookingTime.adBanner);
                cookingTime.adBanner.load();
                return;
            }
            default: {
                OvnTemp ovnTemp = (OvnTemp) owner;
                ovnTemp.adBanner = new AdBanner(ovnTemp);
                ovnTemp.adContainer.removeAllViews();
                ovnTemp.adContainer.addView(ovnTemp.adBanner);
                ovnTemp.adBanner.load();
            }
        }
    }
}
