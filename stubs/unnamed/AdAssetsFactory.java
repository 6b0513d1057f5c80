// Stand-in for the ad SDK's ad assets factory: a provider built from its inputs.
package unnamed;

public final class AdAssetsFactory extends CachedProvider {
    public AdAssetsFactory(Object... inputs) {
        super(inputs);
    }
}
