// Stand-in for the ad SDK's native module factory: a provider built from its inputs.
package unnamed;

public final class NativeModuleFactory extends CachedProvider {
    public NativeModuleFactory(Object... inputs) {
        super(inputs);
    }
}
