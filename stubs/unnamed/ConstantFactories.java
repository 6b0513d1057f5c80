// Stand-in for the ad SDK's constant factories: one shared factory without inputs.
package unnamed;

public final class ConstantFactories {
    public static final CachedProvider DEFAULT = new NoArgFactory();
}
