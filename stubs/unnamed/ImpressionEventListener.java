// Stand-in for the ad SDK's impression event listener: only passed along here.
package unnamed;

public final class ImpressionEventListener {
}
