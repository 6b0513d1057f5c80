// Stand-in for the ad SDK's factory without provider inputs: a provider built from its inputs.
package unnamed;

public final class NoArgFactory extends CachedProvider {
    public NoArgFactory(Object... inputs) {
        super(inputs);
    }
}
