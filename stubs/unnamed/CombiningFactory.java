// Stand-in for the ad SDK's combining factory: a provider built from its inputs.
package unnamed;

public final class CombiningFactory extends CachedProvider {
    public CombiningFactory(Object... inputs) {
        super(inputs);
    }
}
