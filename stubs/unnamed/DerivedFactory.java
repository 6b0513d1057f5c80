// Stand-in for the ad SDK's derived-value factory: a provider built from its inputs.
package unnamed;

public final class DerivedFactory extends CachedProvider {
    public DerivedFactory(Object... inputs) {
        super(inputs);
    }
}
