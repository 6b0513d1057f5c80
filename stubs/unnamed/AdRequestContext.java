// Stand-in for the ad SDK's ad request context: only passed along here.
package unnamed;

public final class AdRequestContext {
}
