/* Stand-in for the ad SDK's ad web view: its listener, context, base URL and the last ad height set. */
package unnamed;

import android.content.Context;

public final class AdWebView extends WebView2 {
    public AdEventListener listener;
    public final Context context;
    private final String baseUrl;
    public int adHeight;

    public AdWebView(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        adHeight = height;
    }

    public WebViewClientAdapter clientAdapter;

    public WebViewClientAdapter getClientAdapter() {
        return clientAdapter;
    }

    public AdWebView getView() {
        return this;
    }

    public void registerGmsgHandler(String path, GmsgHandler handler) {
        clientAdapter.addHandler(path, handler);
    }
}
