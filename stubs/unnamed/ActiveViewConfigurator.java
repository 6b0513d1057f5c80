// Stand-in for the ad SDK's active view configurator: carries its inputs and the parts the web view wiring reads.
package unnamed;

import android.os.SystemClock;
import java.util.concurrent.Executor;

public final class ActiveViewConfigurator {
    public final Object[] inputs;
    public final ViewEventDispatcher viewDispatcher = new ViewEventDispatcher();
    public Executor executor;
    public final VideoActiveViewTracker activeViewListener;
    public ClickSignalCollector signalCollector;
    public Object activeViewConfig;

    public ActiveViewConfigurator(Object[] inputs) {
        this.inputs = inputs;
        this.activeViewListener = new VideoActiveViewTracker(executor, new ActiveViewJsonBuilder(), SystemClock::elapsedRealtime);
    }
}
