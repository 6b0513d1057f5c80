// Stand-in for the ad SDK's multi-dependency factory: get() builds an active view configurator from its inputs.
package unnamed;

public final class MultiDependencyFactory extends CachedProvider {
    public MultiDependencyFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new ActiveViewConfigurator(inputs);
    }
}
