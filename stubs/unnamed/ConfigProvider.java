// Stand-in for the ad SDK's config provider: only passed along here.
package unnamed;

public final class ConfigProvider {
}
