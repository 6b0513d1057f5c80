/* Stand-in for the ad SDK's clock: the time since boot that the active view tracker records. */
package unnamed;

public interface Clock {
    long elapsedRealtime();
}
