// Stand-in for the ad SDK's state factory: a provider built from its inputs.
package unnamed;

public final class StateFactory extends CachedProvider {
    public StateFactory(Object... inputs) {
        super(inputs);
    }
}
