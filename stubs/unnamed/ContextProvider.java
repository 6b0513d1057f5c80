// Stand-in for the ad SDK's context provider: only passed along here.
package unnamed;

public final class ContextProvider {
}
