// Stand-in for the ad SDK's fixed factories: one shared factory without inputs.
package unnamed;

public final class FixedFactories {
    public static final CachedProvider DEFAULT = new NoArgFactory();
}
