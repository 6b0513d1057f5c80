// Stand-in for the ad SDK's click URL resolver: only passed along here.
package unnamed;

public final class ClickUrlResolver {
}
