// Stand-in for the ad SDK's web view event forwarder: carries what it is given.
package unnamed;

public final class WebViewEventForwarder {
    public final Object[] inputs;

    public WebViewEventForwarder(Object... inputs) {
        this.inputs = inputs;
    }
}
