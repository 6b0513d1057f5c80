// Stand-in for the ad SDK's web view module: carries what it is given.
package unnamed;

public final class WebViewModule {
    public final Object[] inputs;

    public WebViewModule(Object... inputs) {
        this.inputs = inputs;
    }
}
