// Stand-in for the ad SDK's static factories: one shared factory without inputs.
package unnamed;

public final class StaticFactories {
    public static final CachedProvider SHARED = new NoArgFactory();
}
