// Stand-in for the ad SDK's load event listener: only passed along here.
package unnamed;

public final class LoadEventListener {
}
