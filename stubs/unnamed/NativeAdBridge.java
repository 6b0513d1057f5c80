// Stand-in for the ad SDK's native ad bridge: its listener registry, pending load, executor and gmsg handlers.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class NativeAdBridge {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final Map<String, GmsgHandler> handlers = new HashMap<>();
    public ObservableFuture pendingFuture;
    public Executor executor;

    public void registerHandler(String path, GmsgHandler handler) {
        handlers.put(path, handler);
    }
}
