// Stand-in for the ad SDK's projection factory: a provider built from its inputs.
package unnamed;

public final class ProjectionFactory extends CachedProvider {
    public ProjectionFactory(Object... inputs) {
        super(inputs);
    }
}
