// Stand-in for the ad SDK's click signal collector: only passed along here.
package unnamed;

public final class ClickSignalCollector {
}
