/* Stand-in for the ad SDK's clock: only passed around, never read here. */
package unnamed;

public interface Clock {
}
