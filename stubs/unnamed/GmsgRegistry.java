// Stand-in for the ad SDK's gmsg registry: only passed along here.
package unnamed;

public final class GmsgRegistry {
}
