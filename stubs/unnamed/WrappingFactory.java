// Stand-in for the ad SDK's wrapping factory: a provider built from its inputs.
package unnamed;

public final class WrappingFactory extends CachedProvider {
    public WrappingFactory(Object... inputs) {
        super(inputs);
    }
}
