// Stand-in for the ad SDK's three-input factory: a provider built from its inputs.
package unnamed;

public final class TernaryFactory extends CachedProvider {
    public TernaryFactory(Object... inputs) {
        super(inputs);
    }
}
