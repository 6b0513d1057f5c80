// Stand-in for the ad SDK's secondary listener bundle: a listener bundle with app event, tracker and callbacks.
package unnamed;

public final class SecondaryListenerBundle extends NativeListenerBundle {
    public AppEventListener appEventListener;
    public ClickTracker clickTracker;
    public Object eventCallback;
    public Object clickCallback;

    public SecondaryListenerBundle(EventDispatcher dispatcher) {
        super(dispatcher);
    }
}
