// Stand-in for the ad SDK's listenable future: keeps the listeners added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ObservableFuture {
    public final List<Object> listeners = new ArrayList<>();

    public void addListener(Object listener, Executor executor) {
        listeners.add(listener);
    }
}
