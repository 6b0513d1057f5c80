// Stand-in for the ad SDK's assembly factory: a provider built from its inputs.
package unnamed;

public final class AssemblyFactory extends CachedProvider {
    public AssemblyFactory(Object... inputs) {
        super(inputs);
    }
}
