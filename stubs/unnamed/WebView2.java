/* Stand-in for the ad SDK's video web view: only held by the tracker here. */
package unnamed;

public final class WebView2 {
}
