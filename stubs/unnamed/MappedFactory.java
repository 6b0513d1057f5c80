// Stand-in for the ad SDK's mapped factory: a provider built from its inputs.
package unnamed;

public final class MappedFactory extends CachedProvider {
    public MappedFactory(Object... inputs) {
        super(inputs);
    }
}
