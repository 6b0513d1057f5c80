// Stand-in for the ad SDK's view provider: only passed along here.
package unnamed;

public final class ViewProvider {
}
