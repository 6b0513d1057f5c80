/*
 * Loads a screen's web view through ForwardingWebViewClient mode 0, which reads these fields:
 * links to expectedHost stay in the view, and, with blankAllowed set, an error code stored in
 * sizeText keeps the view hidden once the page finishes.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

public final class AdWebViewHolder {
    public Object host;
    public Object webView;
    public Object url;
    public Object blankAllowed;
    public Object expectedHost;
    public Object sizeText;

    public AdWebViewHolder(HostContext host, WebView webView, String url, Boolean blankAllowed) {
        this.host = host;
        this.webView = webView;
        this.url = url;
        this.blankAllowed = blankAllowed;
        this.expectedHost = Uri.parse(url).getHost();
    }

    public void load() {
        WebView view = (WebView) webView;
        view.setWebViewClient(new ForwardingWebViewClient(this, (byte) 0));
        view.loadUrl((String) url);
    }

    public void reportError(WebView view, int errorCode) {
        sizeText = String.valueOf(errorCode);
        view.setVisibility(View.GONE);
    }
}
