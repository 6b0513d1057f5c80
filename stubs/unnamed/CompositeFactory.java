// Stand-in for the ad SDK's composite factory: a provider built from its inputs.
package unnamed;

public final class CompositeFactory extends CachedProvider {
    public CompositeFactory(Object... inputs) {
        super(inputs);
    }
}
