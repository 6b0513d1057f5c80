// Stand-in for the ad SDK's join factory: a provider built from its inputs.
package unnamed;

public final class JoinFactory extends CachedProvider {
    public JoinFactory(Object... inputs) {
        super(inputs);
    }
}
