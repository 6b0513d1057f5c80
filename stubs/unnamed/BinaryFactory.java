// Stand-in for the ad SDK's two-input factory: a provider built from its inputs.
package unnamed;

public final class BinaryFactory extends CachedProvider {
    public BinaryFactory(Object... inputs) {
        super(inputs);
    }
}
