// Stand-in for the ad SDK's source provider: only passed along here.
package unnamed;

public final class SourceProvider {
}
