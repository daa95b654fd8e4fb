// Stand-in for the consent SDK's provider of a form's web view.
package support;

public final class ConsentWebViewProvider {
    public final ConsentFormDialog dialog;

    public ConsentWebViewProvider(ConsentFormDialog dialog) {
        this.dialog = dialog;
    }

    public ConsentWebView get() {
        return new ConsentWebView(dialog);
    }
}
