// Stand-in for the consent SDK's form web view client: a consent:// link on the page is the user's choice.
package support;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return choose(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return choose(Uri.parse(url));
    }

    private boolean choose(Uri link) {
        if (!"consent".equals(link.getScheme())) {
            return false;
        }
        // A choice before the form was handed on has no form to answer.
        if (webView.form != null) {
            webView.form.answer(link.getHost());
        }
        return true;
    }
}
