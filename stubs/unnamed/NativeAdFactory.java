// Stand-in for the ad SDK's native ad factory: a provider built from its inputs.
package unnamed;

public final class NativeAdFactory extends CachedProvider {
    public NativeAdFactory(Object... inputs) {
        super(inputs);
    }
}
