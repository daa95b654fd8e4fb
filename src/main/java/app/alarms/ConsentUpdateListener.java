/*
 * Shows a consent form when the stored consent status requires one. b reads consent_status through
 * CookingTime's consentState and, only when it is 2, shows the form once in a full-screen dialog
 * on the main thread. A ConsentChecker is created first and is stored on the form or, when the
 * form cannot be shown, called directly; in both cases it ends in CookingTime.showWebForm.
 */
package app.alarms;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.cookingtime.CookingTime;

import n2.j0_2;

public final class ConsentUpdateListener implements j3.c_2 {
    public final CookingTime cookingTime;

    public ConsentUpdateListener(CookingTime cookingTime) {
        this.cookingTime = cookingTime;
    }

    @Override // j3.c_2
    public final void b(n2.j_2 consentForm) {
        CookingTime ctx = cookingTime;

        // Any status other than 2 leaves the method without touching the form.
        if (ctx.consentState.a.b.getInt("consent_status", 0) == 2) {
            ConsentChecker checker = new ConsentChecker(this);

            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            j0_2 formError;
            // compareAndSet makes showing one-shot, so a second call takes the error path instead
            // of opening another dialog.
            if (!consentForm.h.compareAndSet(false, true)) {
                formError = new j0_2("ConsentForm#show can only be invoked once.", 3);
            } else {
                n2.h_2 lifecycleCallbacks = new n2.h_2(consentForm, ctx);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);

                consentForm.b.a = ctx;

                Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                // The back key cannot close this dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    // A missing window takes the same error path as a repeated show.
                    formError = new j0_2("Activity with null windows is passed in.", 3);
                } else {
                    // The form fills the screen over a transparent background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The checker is stored so closing the form triggers checkConsent, which shows
                    // the form again.
                    consentForm.j.set(checker);
                    dialog.show();

                    // The open dialog is kept on the form.
                    consentForm.f = dialog;

                    consentForm.g.a("UMP_messagePresented", "");

                    return;
                }
            }

            // The error is reported, and the checker then falls back to the web form so the user
            // still gets one.
            formError.a();
            checker.checkConsent();
        }
    }
}
