// Stand-in for the ad SDK's script factory: a provider built from its inputs.
package unnamed;

public final class ScriptFactory extends CachedProvider {
    public ScriptFactory(Object... inputs) {
        super(inputs);
    }
}
