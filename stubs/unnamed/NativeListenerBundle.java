// Stand-in for the ad SDK's native listener bundle: carries its dispatcher and the listeners set on it.
package unnamed;

public class NativeListenerBundle {
    public final EventDispatcher dispatcher;
    public ClickEventListener clickListener;
    public ImpressionEventListener impressionListener;
    public LoadEventListener loadListener;
    public VisibilityEventListener visibilityListener;
    public AdSlotConfig adSlot;
    public MediationAdapter mediationAdapter;
    public ClickSignalCollector signalCollector;

    public NativeListenerBundle(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
