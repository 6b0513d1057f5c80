// Stand-in for the ad SDK's binding factory: a provider built from its inputs.
package unnamed;

public final class BindingFactory extends CachedProvider {
    public BindingFactory(Object... inputs) {
        super(inputs);
    }
}
