// Stand-in for the ad SDK's adapter factory: a provider built from its inputs.
package unnamed;

public final class AdapterFactory extends CachedProvider {
    public AdapterFactory(Object... inputs) {
        super(inputs);
    }
}
