// Stand-in for the ad SDK's click tracker: only passed along here.
package unnamed;

public final class ClickTracker {
}
