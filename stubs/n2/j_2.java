// Stand-in for the consent SDK's consent form: its page view, its dialog once shown, and the user's answer.
package n2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.alarms.ConsentChecker;
import support.ConsentComponent;
import support.ConsentWebView;

public final class j_2 {
    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final ConsentWebView g;
    // Set once the form is shown: it shows only once.
    public final AtomicBoolean h = new AtomicBoolean();
    // Told when the form is answered.
    public final AtomicReference<ConsentChecker> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Application a, ConsentWebView g) {
        this.a = a;
        this.g = g;
    }

    // The user chose on the page: consent is obtained (3), the form closes and its listener is told.
    public final void answer(String choice) {
        ConsentComponent.from(a).consentInfoProvider.get().a.b.edit()
                .putInt("consent_status", 3).putString("consent_choice", choice).apply();
        close();
        ConsentChecker dismissed = j.getAndSet(null);
        if (dismissed != null) {
            dismissed.checkConsent();
        }
    }

    // Closes the dialog and stops following its activity.
    public final void close() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    // The activity the form is shown over.
    public static final class Host {
        public Activity a;
    }
}
