// Stand-in for the ad SDK's mediation adapter: only passed along here.
package unnamed;

public final class MediationAdapter {
}
