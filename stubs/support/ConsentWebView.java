// Stand-in for the consent SDK's form web view: it shows the page and tells the page about events.
package support;

import android.webkit.WebView;

import org.json.JSONObject;

public final class ConsentWebView extends WebView {
    public final ConsentFormDialog dialog;
    // The form this view belongs to, once handed on.
    public n2.j_2 form;

    public ConsentWebView(ConsentFormDialog dialog) {
        super(dialog.component.application);
        this.dialog = dialog;
    }

    // The page is plain and needs nothing from outside, so the form is handed on without waiting for the load.
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        MainThread.handler.post(dialog::handOn);
    }

    // Sends an event to the page as a DOM event.
    public final void a(String name, String args) {
        evaluateJavascript("dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ", {detail: "
                + JSONObject.quote(args) + "}))", null);
    }
}
