// Stand-in for the ad SDK's tracking handler: only passed along here.
package unnamed;

public final class TrackingHandler {
}
