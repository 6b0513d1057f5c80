// Stand-in for the ad SDK's web view client: keeps its gmsg handlers, bound listeners and active view config.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class WebViewClientAdapter {
    public final Map<String, GmsgHandler> handlers = new HashMap<>();
    public ClickUrlResolver urlResolver;
    public Object activeViewConfig;
    public Object[] eventListeners;
    public Object[] clickListeners;

    public void removeHandlers(String path) {
        handlers.remove(path);
    }

    public void addHandler(String path, GmsgHandler handler) {
        handlers.put(path, handler);
    }

    public void bindEventListeners(ClickSignalCollector collector, ClickTracker tracker, Object callback) {
        eventListeners = new Object[] {collector, tracker, callback};
    }

    public void bindClickListeners(ClickSignalCollector collector, ClickTracker tracker, Object callback) {
        clickListeners = new Object[] {collector, tracker, callback};
    }
}
