// Stand-in for the ad SDK's web view holder: the primary and secondary ad web views.
package unnamed;

public final class WebViewHolder {
    private final AdWebView webView;
    private final AdWebView secondaryWebView;

    public WebViewHolder(AdWebView webView, AdWebView secondaryWebView) {
        this.webView = webView;
        this.secondaryWebView = secondaryWebView;
    }

    public AdWebView getWebView() {
        return webView;
    }

    public AdWebView getSecondaryWebView() {
        return secondaryWebView;
    }
}
