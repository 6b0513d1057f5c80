// Stand-in for the ad SDK's link factory: a provider built from its inputs.
package unnamed;

public final class LinkFactory extends CachedProvider {
    public LinkFactory(Object... inputs) {
        super(inputs);
    }
}
