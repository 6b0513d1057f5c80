// Stand-in for the ad SDK's request module factory: a provider built from its inputs.
package unnamed;

public final class RequestModuleFactory extends CachedProvider {
    public RequestModuleFactory(Object... inputs) {
        super(inputs);
    }
}
