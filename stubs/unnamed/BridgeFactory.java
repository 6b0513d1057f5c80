// Stand-in for the ad SDK's bridge factory: a provider built from its inputs.
package unnamed;

public final class BridgeFactory extends CachedProvider {
    public BridgeFactory(Object... inputs) {
        super(inputs);
    }
}
