// Stand-in for the ad SDK's host provider: only passed along here.
package unnamed;

public final class HostProvider {
}
