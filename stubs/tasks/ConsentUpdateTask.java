// Stand-in for the consent SDK's consent-update request; it is the server too: no consent server is reached.
package tasks;

import android.app.Activity;
import android.content.SharedPreferences;

import requests.ConsentRequest;
import support.ConsentFormData;
import support.ConsentFormProvider;
import support.ConsentState;
import support.FormCallbacks;
import support.MainThread;
import work.RequestRunner;

public final class ConsentUpdateTask implements Runnable {
    // The form page: two choices, each a consent:// link.
    static final String PAGE = "<html><body><p>This app shows ads. May they use your data?</p>"
            + "<p><a href=\"consent://consent\">Consent</a></p>"
            + "<p><a href=\"consent://decline\">Do not consent</a></p></body></html>";

    public final RequestRunner runner;
    public final Activity activity;
    public final ConsentRequest request;
    public final j3.c_2 formListener;
    public final j3.b_2 errorListener;

    public ConsentUpdateTask(RequestRunner runner, Activity activity, ConsentRequest request,
            j3.c_2 formListener, j3.b_2 errorListener) {
        this.runner = runner;
        this.activity = activity;
        this.request = request;
        this.formListener = formListener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        ConsentState state = runner.component.consentInfoProvider.get();
        SharedPreferences prefs = state.a.b;
        // The answer stays as stored; with none yet, consent is required (2).
        int status = prefs.getInt("consent_status", 2);
        prefs.edit().putInt("consent_status", status).apply();
        // A form is available only while consent is required; no server, so no base URL.
        ConsentFormData form = status == 2 ? new ConsentFormData(null, PAGE) : null;
        runner.component.formLoaderProvider.get().loadedForm.set(form);
        if (form != null) {
            // Web views are built on the main thread.
            MainThread.handler.post(() -> new ConsentFormProvider(runner.component, form).get()
                    .load(new FormCallbacks(formListener, errorListener)));
        }
    }
}
