// Stand-in for the ad SDK's render session: the component graph, timing logger and secondary listeners.
package unnamed;

public final class RenderSession {
    public final AdComponent component;
    public final TimingLogger timingLogger;
    public final SecondaryListenerHolder secondaryListeners;

    public RenderSession(AdComponent component, TimingLogger timingLogger, SecondaryListenerHolder secondaryListeners) {
        this.component = component;
        this.timingLogger = timingLogger;
        this.secondaryListeners = secondaryListeners;
    }
}
