// Stand-in for the ad SDK's ad slot config: only passed along here.
package unnamed;

public final class AdSlotConfig {
}
