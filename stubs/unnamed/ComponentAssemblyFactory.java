// Stand-in for the ad SDK's component assembly factory: a provider built from its inputs.
package unnamed;

public final class ComponentAssemblyFactory extends CachedProvider {
    public ComponentAssemblyFactory(Object... inputs) {
        super(inputs);
    }
}
