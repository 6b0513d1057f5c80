// Stand-in for the ad SDK's app event listener: only passed along here.
package unnamed;

public final class AppEventListener {
}
