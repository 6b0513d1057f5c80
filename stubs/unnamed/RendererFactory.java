// Stand-in for the ad SDK's renderer factory: a provider built from its inputs.
package unnamed;

public final class RendererFactory extends CachedProvider {
    public RendererFactory(Object... inputs) {
        super(inputs);
    }
}
