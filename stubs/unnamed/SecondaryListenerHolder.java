// Stand-in for the ad SDK's secondary listener holder: owns the secondary listener registry.
package unnamed;

public final class SecondaryListenerHolder {
    public final SecondaryListenerRegistry registry = new SecondaryListenerRegistry();
}
