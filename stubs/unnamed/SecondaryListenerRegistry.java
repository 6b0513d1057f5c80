// Stand-in for the ad SDK's secondary listener registry: a listener registry that also holds the app event listener.
package unnamed;

public final class SecondaryListenerRegistry extends ListenerRegistry {
    public AppEventListener appEventListener;
}
