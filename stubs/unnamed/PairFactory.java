// Stand-in for the ad SDK's pair factory: a provider built from its inputs.
package unnamed;

public final class PairFactory extends CachedProvider {
    public PairFactory(Object... inputs) {
        super(inputs);
    }
}
