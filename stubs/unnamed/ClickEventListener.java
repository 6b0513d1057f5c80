// Stand-in for the ad SDK's click event listener: only passed along here.
package unnamed;

public final class ClickEventListener {
}
