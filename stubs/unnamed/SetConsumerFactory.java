// Stand-in for the ad SDK's set consumer factory: a provider built from its inputs.
package unnamed;

public final class SetConsumerFactory extends CachedProvider {
    public SetConsumerFactory(Object... inputs) {
        super(inputs);
    }
}
