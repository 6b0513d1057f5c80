// Stand-in for the ad SDK's mediation factory: a provider built from its inputs.
package unnamed;

public final class MediationFactory extends CachedProvider {
    public MediationFactory(Object... inputs) {
        super(inputs);
    }
}
