/*
 * Builds a native ad render task from hand-wired components and checks what call() produces. Input
 * 15 of the ad is the app's context provider, and the request context sits inside its first input.
 * The bridge gains a custom-click handler and the listener registry a dispatcher. The secondary
 * web view's adapter gets click listeners and the primary web view its active view handler. With
 * rendering timing on, the logger records four marks.
 */
package unnamed;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class NativeAdRenderTaskTest {
    @Test
    public void callBuildsTheAd() throws Exception {
        AppComponent app = new AppComponent();
        app.contextProvider = new ContextProvider();
        AdComponent ad = new AdComponent();
        ad.appComponent = app;
        ad.parentComponent = ad;
        ad.owner = ad;
        NativeContext context = new NativeContext();
        context.clickListener = new ClickListener();
        ad.context = context;
        AdWebView secondary = new AdWebView(null, "http://localhost/");
        secondary.clientAdapter = new WebViewClientAdapter();
        // A primary web view with no client adapter still gets its active view handlers.
        AdWebView primary = new AdWebView(null, "http://localhost/");
        ChainedFuture webViews = new ChainedFuture();
        webViews.complete(new WebViewHolder(primary, secondary));
        NativeAdBridge bridge = new NativeAdBridge();
        BlockingFuture bridgeFuture = new BlockingFuture();
        bridgeFuture.complete(bridge);
        TimingLogger logger = new TimingLogger();
        SecondaryListenerHolder listeners = new SecondaryListenerHolder();
        AdRequestContext request = new AdRequestContext();
        // Turns on rendering timing in the shared registry; nothing here resets it, so the flag
        // stays set for later code in the same process.
        FlagRegistry.INSTANCE.values.put(Flags.RENDERING_TIMING, true);

        NativeAd result = (NativeAd) new NativeAdRenderTask(new RenderSession(ad, logger, listeners), webViews,
                bridgeFuture, request, new AdSlotConfig(), new JSONObject(), null, null).call();

        assertSame(app.contextProvider, result.inputs[15]);
        // Input 0 wraps a provider whose second input builds requests; that provider's first input
        // is a module holding the request context.
        CachedProvider requestFactory = (CachedProvider) ((CachedProvider) result.inputs[0]).inputs[1];
        assertSame(request, ((RequestModule) requestFactory.inputs[0]).inputs[0]);
        assertTrue(bridge.handlers.get("/nativeAdCustomClick") instanceof CustomClickHandler);
        assertNotNull(listeners.registry.dispatcher);
        assertNotNull(secondary.clientAdapter.clickListeners);
        assertEquals(4, logger.marks.size());
        assertTrue(primary.gmsgHandlers.get("/untrackActiveViewUnit") instanceof ActiveViewGmsgHandler);
    }
}
