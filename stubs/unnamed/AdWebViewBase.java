/* Stand-in for the ad SDK's web view base that the active view tracker holds; AdWebView is one. */
package unnamed;

public class AdWebViewBase {
}
