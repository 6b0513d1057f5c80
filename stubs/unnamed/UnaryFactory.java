// Stand-in for the ad SDK's one-input factory: a provider built from its inputs.
package unnamed;

public final class UnaryFactory extends CachedProvider {
    public UnaryFactory(Object... inputs) {
        super(inputs);
    }
}
