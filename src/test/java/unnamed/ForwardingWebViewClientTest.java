/* Checks ForwardingWebViewClient in modes 0 (holder), 1 (consent wall), 2 (wrapper), 3 (ad view). */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ForwardingWebViewClientTest {
    /**
     * Listener calls recorded as short codes in order: "ev" or "er" followed by the code, or a
     * plain word.
     */
    private final List<String> calls = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        public void notifyEvent(AdEventFactory e) { calls.add("ev" + e.code); }
        public void onErrorCode(int code) { calls.add("er" + code); }
        public void onAdResized() { calls.add("resize"); }
        public void onAdClicked() { calls.add("click"); }
        public void onLeaveApplication() { calls.add("leave"); }
    };

    /**
     * Activity that serves as the context and records intents started from it.
     */
    private final HostContext host = Robolectric.buildActivity(HostContext.class).create().get();

    /**
     * Loads a page through the holder and then fires the client's callbacks by hand, with an
     * optional host-lookup error before the page finishes.
     */
    private WebView finish(boolean error) {
        WebView view = new WebView(host);
        new AdWebViewHolder(host, view, "https://a.test/p", true).load();
        WebViewClient client = shadowOf(view).getWebViewClient();
        if (error) client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "failed", "https://a.test/p");
        client.onPageFinished(view, "https://a.test/p");
        return view;
    }

    @Test
    public void holderErrorKeepsViewHiddenAfterPageFinish() {
        // An error before the finish leaves the view gone; a clean finish shows it.
        assertEquals(View.GONE, finish(true).getVisibility());
        assertEquals(View.VISIBLE, finish(false).getVisibility());
    }

    @Test
    public void consentWallMarksLoadedOnceAndFormatsErrors() {
        ConsentWallController wall = new ConsentWallController();
        wall.errorReporter = new ConsentErrorReporter();
        List<ConsentError> errors = new ArrayList<>();
        wall.errorReporter.errorListener = errors::add;
        ForwardingWebViewClient client = new ForwardingWebViewClient(wall);
        // Two finishes still give one log line under UserMessagingPlatform, so the second finish
        // adds nothing once the wall is loaded.
        client.onPageFinished(null, "a");
        client.onPageFinished(null, "a");
        assertTrue(wall.wallLoaded);
        assertEquals(1, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
        // ERROR_CONNECT, which is -6, reaches the error listener as type 2, with the code, URL and
        // description in the message.
        client.onReceivedError(null, WebViewClient.ERROR_CONNECT, "refused", "page.html");
        assertEquals(2, errors.get(0).type);
        assertEquals("WebResourceError(-6, page.html): refused", errors.get(0).message);
    }

    @Test
    public void adWebViewHandlesGmsgUrls() {
        AdWebView ad = new AdWebView(host, "https://base/");
        ad.listener = listener;
        ForwardingWebViewClient client = new ForwardingWebViewClient(ad, (byte) 3);
        // A URL under the base is not overridden and is left to the web view.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://base/x"));
        ad.adHeight = 7;
        // noAdLoaded clears the height and sends event 3 and error 3. scriptLoadFailed sends event
        // 1 and error 0. adResized reads height=90 and reports a resize. Any other URL counts as a
        // click, leaves the app and starts an activity for the URL.
        assertTrue(client.shouldOverrideUrlLoading(null, "gmsg://noAdLoaded"));
        assertEquals(0, ad.adHeight);
        assertTrue(client.shouldOverrideUrlLoading(null, "gmsg://scriptLoadFailed"));
        assertTrue(client.shouldOverrideUrlLoading(null, "gmsg://adResized?height=90"));
        assertEquals(90, ad.adHeight);
        assertTrue(client.shouldOverrideUrlLoading(null, "https://shop/"));
        assertEquals(List.of("ev3", "er3", "ev1", "er0", "resize", "click", "leave"), calls);
        assertEquals("https://shop/", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void adWebViewReportsLoadErrors() {
        // A null context and null error arguments still report event 1 and then error 0.
        AdWebView ad = new AdWebView(null, "https://base/");
        ad.listener = listener;
        new ForwardingWebViewClient(ad, (byte) 3).onReceivedError(null, null, null);
        assertEquals(List.of("ev1", "er0"), calls);
    }

    @Test
    public void wrapperBlocksBlankUrlsAndForwardsOthers() {
        ForwardingWebViewClient client = new ForwardingWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView v, String u) {
                calls.add(u);
                return false;
            }
        });
        // A blank URL is consumed without reaching the wrapped client. Any other URL is passed on,
        // and the wrapped client's answer is returned.
        assertTrue(client.shouldOverrideUrlLoading(null, " "));
        assertFalse(client.shouldOverrideUrlLoading(null, "https://x/"));
        assertEquals(List.of("https://x/"), calls);
    }
}
