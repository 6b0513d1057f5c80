// Stand-in for the ad SDK's auxiliary provider: only passed along here.
package unnamed;

public final class AuxiliaryProvider {
}
