// Stand-in for the ad SDK's finished native ad: carries what it is given.
package unnamed;

public final class NativeAd {
    public final Object[] inputs;

    public NativeAd(Object... inputs) {
        this.inputs = inputs;
    }
}
