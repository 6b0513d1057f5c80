// Stand-in for the ad SDK's initializer factory: a provider built from its inputs.
package unnamed;

public final class InitializerFactory extends CachedProvider {
    public InitializerFactory(Object... inputs) {
        super(inputs);
    }
}
