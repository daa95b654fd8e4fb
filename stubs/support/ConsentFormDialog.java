// Stand-in for the consent SDK's form presenter: it loads the page into a web view and hands the form on.
package support;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormDialog {
    public final ConsentComponent component;
    public final ConsentFormData formData;
    public final ConsentWebViewProvider webViewProvider;
    public ConsentWebView webView;
    // Who gets the form; taken once, by the hand-on or by the time-out.
    public final AtomicReference<FormCallbacks> callbackRef = new AtomicReference<>();

    public ConsentFormDialog(ConsentComponent component, ConsentFormData formData) {
        this.component = component;
        this.formData = formData;
        webViewProvider = new ConsentWebViewProvider(this);
    }

    // Builds the web view, loads the page and hands the form to the callbacks.
    public final void load(FormCallbacks callbacks) {
        webView = webViewProvider.get();
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ConsentWebViewClient(webView));
        callbackRef.set(callbacks);
        webView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);
    }

    // The page is in the web view: the form goes to the first listener, unless the time-out came first.
    public final void handOn() {
        FormCallbacks callbacks = callbackRef.getAndSet(null);
        if (callbacks != null) {
            n2.j_2 form = new n2.j_2(component.application, webView);
            webView.form = form;
            callbacks.a.b(form);
        }
    }
}
