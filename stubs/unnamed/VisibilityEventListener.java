// Stand-in for the ad SDK's visibility event listener: only passed along here.
package unnamed;

public final class VisibilityEventListener {
}
