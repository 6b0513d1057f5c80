// Stand-in for the ad SDK's instance provider: only passed along here.
package unnamed;

public final class InstanceProvider {
}
