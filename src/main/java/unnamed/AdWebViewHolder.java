/*
 * Loads a screen's web view through ForwardingWebViewClient mode 0, which reads these fields:
 * links to expectedHost stay in the view, and, with blankAllowed set, an error code stored in
 * errorCodeText keeps the view hidden once the page finishes.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

public final class AdWebViewHolder {
    public HostContext host;
    public WebView webView;
    public String url;
    public Boolean blankAllowed;
    public String expectedHost;
    public String errorCodeText;

    public AdWebViewHolder(HostContext host, WebView webView, String url, Boolean blankAllowed) {
        this.host = host;
        this.webView = webView;
        this.url = url;
        this.blankAllowed = blankAllowed;
        this.expectedHost = Uri.parse(url).getHost();
    }

    public void load() {
        webView.setWebViewClient(new ForwardingWebViewClient(this, (byte) 0));
        webView.loadUrl(url);
    }

    public void reportError(WebView view, int errorCode) {
        errorCodeText = String.valueOf(errorCode);
        view.setVisibility(View.GONE);
    }
}
