/* Stand-in for the ad SDK's ad web view: its listener, context, base URL, gmsg handlers and the last ad height set. */
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class AdWebView extends AdWebViewBase {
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

    public final Map<String, GmsgHandler> gmsgHandlers = new HashMap<>();

    public void registerGmsgHandler(String path, GmsgHandler handler) {
        gmsgHandlers.put(path, handler);
    }
}
