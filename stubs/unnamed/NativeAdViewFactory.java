// Stand-in for the ad SDK's native ad view factory: get() builds the native ad from its inputs.
package unnamed;

public final class NativeAdViewFactory extends CachedProvider {
    public NativeAdViewFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new NativeAd(inputs);
    }
}
