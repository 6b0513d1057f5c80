// Stand-in for the ad SDK's listener registry: the listeners and dispatcher set on it.
package unnamed;

public class ListenerRegistry {
    public ClickEventListener clickListener;
    public ImpressionEventListener impressionListener;
    public LoadEventListener loadListener;
    public VisibilityEventListener visibilityListener;
    public DispatcherAdapter dispatcher;
}
