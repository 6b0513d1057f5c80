// Stand-in for the ad SDK's factory constants: the default notifiers factory.
package unnamed;

public final class FactoryConstants {
    public static final NoArgFactory DEFAULT_NOTIFIERS = new NoArgFactory();
}
