// Stand-in for the ad SDK's custom click gmsg handler: carries its inputs and the context's click listener.
package unnamed;

public final class CustomClickHandler extends GmsgHandler {
    public final ClickListener clickListener;
    public final NativeAdBridge bridge;

    public CustomClickHandler(NativeContext context, WebViewHolder webViews, NativeAdBridge bridge, LazyRef reviewFacade) {
        super(context, webViews, bridge, reviewFacade);
        this.clickListener = context.clickListener;
        this.bridge = bridge;
    }
}
