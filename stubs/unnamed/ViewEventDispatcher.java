// Stand-in for the ad SDK's view event dispatcher: keeps its view and the listeners added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ViewEventDispatcher {
    public Object view;
    public final List<Object> listeners = new ArrayList<>();

    public void attachView(Object view) {
        this.view = view;
    }

    public void addListener(Object listener, Executor executor) {
        listeners.add(listener);
    }
}
