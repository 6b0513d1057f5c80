/*
 * Routes each WebView callback to one of four behaviours, chosen by the mode byte given at
 * construction, acting on the delegate object. Mode 2 wraps another WebViewClient and forwards
 * each overridden callback to it. Mode 1 drives a ConsentWallController. Modes 0 and 3 manage an
 * AdWebViewHolder or an AdWebView. Any other mode, and any callback that has no case for the
 * current mode, falls back to the default WebViewClient behaviour. Each callback casts the
 * delegate to the type that matches the mode. A mode paired with a delegate of another type fails
 * only when a callback reaches that cast. Both fields are final, so the behaviour never changes
 * after construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.Locale;
import java.util.Objects;

public final class ForwardingWebViewClient extends WebViewClient {
   // Selects the behaviour: 0 ad web view holder, 1 consent wall, 2 forwarding to a wrapped client, 3 ad web view.
   public final byte mode;
   /**
    * Held as Object and cast on each callback to ConsentWallController, WebViewClient,
    * AdWebViewHolder or AdWebView, depending on mode.
    */
   public final Object delegate;

   /**
    * Fixes mode 1. requireNonNull rejects a null controller here with NullPointerException, so the
    * failure happens at construction rather than in a later callback.
    */
   public ForwardingWebViewClient(ConsentWallController controller) {
      this.mode = 1;
      this.delegate = Objects.requireNonNull(controller);
   }

   /**
    * Fixes mode 2. The client is stored without a null check, so a null client fails only when the
    * first callback is forwarded to it.
    */
   public ForwardingWebViewClient(WebViewClient client) {
      this.mode = 2;
      this.delegate = client;
   }

   /**
    * Stores whatever mode is given. The shown callbacks use 0 and 3 from this constructor. A value
    * outside 0 to 3 hits the default branch of every switch, so the object then behaves like a
    * plain WebViewClient.
    */
   public ForwardingWebViewClient(Object target, byte mode) {
      this.mode = mode;
      this.delegate = target;
   }

   @Override
   public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      // Most callbacks follow this pattern: only mode 2 reaches the wrapped client, and every
      // other mode keeps the platform default.
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).doUpdateVisitedHistory(view, url, isReload);
            return;
         default:
            super.doUpdateVisitedHistory(view, url, isReload);
      }
   }

   @Override
   public void onFormResubmission(WebView view, Message dontResend, Message resend) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onFormResubmission(view, dontResend, resend);
            return;
         default:
            super.onFormResubmission(view, dontResend, resend);
      }
   }

   @Override
   public void onLoadResource(WebView view, String url) {
      Object target = this.delegate;
      switch (this.mode) {
         case 1: {
            ConsentWallController controller = (ConsentWallController)target;
            if (url != null && url.startsWith("consent://")) {
               ConsentErrorReporter reporter = controller.errorReporter;
               reporter.report(url);
            }
            break;
         }
         case 2:
            ((WebViewClient)target).onLoadResource(view, url);
            break;
         default:
            super.onLoadResource(view, url);
      }

   }

   @Override
   public void onPageCommitVisible(WebView view, String url) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onPageCommitVisible(view, url);
            return;
         default:
            super.onPageCommitVisible(view, url);
      }
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      Object target = this.delegate;
      switch (this.mode) {
         // Calls super first, then computes four flags and uses them to decide whether the ad view
         // is shown: network state, a numeric title, a known error title, and whether errorCodeText
         // parses as an int.
         case 0: {
            super.onPageFinished(view, url);
            AdWebViewHolder holder = (AdWebViewHolder)target;
            WebView webView = holder.webView;
            String title = String.valueOf(webView.getTitle());
            Boolean blankAllowed = holder.blankAllowed;
            // CONNECTIVITY_SERVICE gives the ConnectivityManager. getActiveNetworkInfo returns null
            // when there is no active network, which counts as not connected.
            ConnectivityManager connectivityManager = (ConnectivityManager)holder.host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected;
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
               connected = true;
            } else {
               connected = false;
            }

            Log.d("WEB_ERROR", "Internet connection: " + connected);
            Log.d("WEB_ERROR", "WebBlok Section 1: " + title);
            boolean titleIsNumeric = false;
            // substring(0, 3) throws when the title is shorter than three characters, and parseInt
            // throws on non-digits; catching Exception covers both. For example, "404 Not Found"
            // gives 404 and sets titleIsNumeric, while "Home" fails on "Hom" and leaves it false.
            try {
               Log.d("WEB_ERROR", "WebBlok Section 1 (parseInt): " + Integer.parseInt(title.substring(0, 3)));
               titleIsNumeric = true;
            } catch (Exception e) {
               // title does not start with a three-digit number
            }

            Log.d("WEB_ERROR", "WebBlok Section 2: " + title);
            boolean errorTitle;
            // errorTitle becomes true when the title exactly equals one of these nine strings,
            // matched case-sensitively and spelled as written. It also becomes true when
            // blankAllowed is set and the title is about:blank.
            if (!title.equals("Unknown Host") && !title.equals("Wildcard Address") && !title.equals("Loopback Address") && !title.equals("Private Network Address") && !title.equals("Multicast Address") && !title.equals("Link Local Adress") && !title.equals("TCP Connection Failed") && !title.equals("Redirect Loop Detected") && !title.equals("Node Unavailable")) {
               if (blankAllowed && title.equals("about:blank")) {
                  Log.d("WEB_ERROR", "WebBlok Section 2 (alert): " + title);
                  errorTitle = true;
               } else {
                  errorTitle = false;
               }
            } else {
               errorTitle = true;
            }

            boolean errorCodeParsed = true;
            // If errorCodeText parses, the view is set to wrap_content (-2) and GONE (8) here, and
            // the parsed value is only logged. A null or non-numeric errorCodeText throws
            // NumberFormatException, which leaves errorCodeParsed false and the view untouched.
            try {
               int errorCode = Integer.parseInt(holder.errorCodeText);
               webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
               webView.setVisibility(View.GONE);
               Log.d("WEB_ERROR", "WebBlok Section 5: " + errorCode);
            } catch (Exception e) {
               errorCodeParsed = false;
            }

            // With blankAllowed set, the view is shown at match_parent (-1) and VISIBLE (0) only
            // when it is connected, the title is not numeric, the title is not an error title, and
            // errorCodeText did not parse; otherwise it becomes GONE. Without blankAllowed,
            // errorCodeText does not block showing. For example, with errorCodeText "50", title
            // "Welcome" and a connection, the view is hidden at the error code step and then made
            // VISIBLE again, keeping the wrap_content params.
            if (blankAllowed) {
               if (connected && !titleIsNumeric && !errorTitle && !errorCodeParsed) {
                  webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                  webView.setVisibility(View.VISIBLE);
               } else {
                  webView.setVisibility(View.GONE);
               }
            } else if (connected && !titleIsNumeric && !errorTitle) {
               webView.setVisibility(View.VISIBLE);
            } else {
               webView.setVisibility(View.GONE);
            }
            return;
         }
         // wallLoaded is set on the first page finish only, so the log line appears once. Super is
         // not called in this mode.
         case 1: {
            ConsentWallController controller = (ConsentWallController)target;
            if (!controller.wallLoaded) {
               Log.d("UserMessagingPlatform", "Wall html loaded.");
               controller.wallLoaded = true;
            }
            break;
         }
         case 2:
            ((WebViewClient)target).onPageFinished(view, url);
            break;
         default:
            super.onPageFinished(view, url);
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onPageStarted(view, url, favicon);
            break;
         default:
            super.onPageStarted(view, url, favicon);
      }

   }

   @Override
   public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onReceivedClientCertRequest(view, request);
            break;
         default:
            super.onReceivedClientCertRequest(view, request);
      }

   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      Object target = this.delegate;
      switch (this.mode) {
         // Super runs before the holder is told the legacy error code.
         case 0:
            super.onReceivedError(view, errorCode, description, failingUrl);
            ((AdWebViewHolder)target).reportError(view, errorCode);
            break;
         case 1: {
            ConsentErrorReporter reporter = ((ConsentWallController)target).errorReporter;
            // Locale.US keeps the digits of the number ASCII whatever the device locale. For
            // example, code -6, URL page.html and description "refused" format as
            // "WebResourceError(-6, page.html): refused".
            String message = String.format(Locale.US, "WebResourceError(%d, %s): %s", errorCode, failingUrl, description);
            // The error is wrapped with type 2 and passed straight to the reporter's
            // errorListener, bypassing report().
            ConsentError error = new ConsentError(2, message);
            reporter.errorListener.onError(error);
            break;
         }
         case 2:
            ((WebViewClient)target).onReceivedError(view, errorCode, description, failingUrl);
            break;
         default:
            super.onReceivedError(view, errorCode, description, failingUrl);
      }

   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      Object target = this.delegate;
      switch (this.mode) {
         // This overload takes the code from the WebResourceError. Mode 1 has no case here, so in
         // this class consent wall errors reach the listener only through the legacy overload
         // above. Super already hands a main-frame error to the legacy overload, which reports it;
         // other errors are reported here.
         case 0:
            super.onReceivedError(view, request, error);
            if (!request.isForMainFrame()) {
               ((AdWebViewHolder)target).reportError(view, error.getErrorCode());
            }
            break;
         case 2:
            ((WebViewClient)target).onReceivedError(view, request, error);
            break;
         // The platform calls this overload for subresources too, so any failed resource load in
         // the AdWebView triggers both notifications.
         case 3: {
            AdWebView adWebView = (AdWebView)target;
            AdEventListener listener = adWebView.listener;
            // Each remote call has its own null check and RemoteException catch, so a failure in
            // the event call still lets the error-code call run.
            if (listener != null) {
               try {
                  listener.notifyEvent(AdEventFactory.create(1, null, null));
               } catch (RemoteException e) {
                  AdLogger.error("#007 Could not call remote method.", e);
               }
            }

            listener = adWebView.listener;
            if (listener != null) {
               try {
                  listener.onErrorCode(0);
               } catch (RemoteException e) {
                  AdLogger.error("#007 Could not call remote method.", e);
               }
            }
            break;
         }
         default:
            super.onReceivedError(view, request, error);
      }

   }

   @Override
   public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onReceivedHttpAuthRequest(view, handler, host, realm);
            break;
         default:
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }

   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onReceivedHttpError(view, request, response);
            break;
         default:
            super.onReceivedHttpError(view, request, response);
      }

   }

   @Override
   public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onReceivedLoginRequest(view, realm, account, args);
            break;
         default:
            super.onReceivedLoginRequest(view, realm, account, args);
      }

   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onReceivedSslError(view, handler, error);
            break;
         default:
            super.onReceivedSslError(view, handler, error);
      }

   }

   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      boolean handled;
      switch (this.mode) {
         // Returning true tells WebView that the app handled the dead renderer, so the app process
         // is not killed. It returns true even when view is null.
         case 1:
            if (view != null) {
               String reason;
               // didCrash separates a renderer crash from a system kill; the text is used only in
               // the warning log.
               if (detail.didCrash()) {
                  reason = "crashed";
               } else {
                  reason = "was stopped by system";
               }

               Log.w("UserMessagingPlatform", "WebView render process " + reason + ". Renderer priority at exit: " + detail.rendererPriorityAtExit());
               // The view is detached from its parent before destroy, so the destroyed WebView is
               // no longer left in the layout. A view with no parent is simply destroyed.
               ViewGroup parent = (ViewGroup)view.getParent();
               if (parent != null) {
                  parent.removeView(view);
               }

               view.destroy();
            }

            handled = true;
            break;
         case 2:
            handled = ((WebViewClient)this.delegate).onRenderProcessGone(view, detail);
            break;
         default:
            handled = super.onRenderProcessGone(view, detail);
      }

      return handled;
   }

   @Override
   public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onSafeBrowsingHit(view, request, threatType, callback);
            break;
         default:
            super.onSafeBrowsingHit(view, request, threatType, callback);
      }

   }

   @Override
   public void onScaleChanged(WebView view, float oldScale, float newScale) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onScaleChanged(view, oldScale, newScale);
            break;
         default:
            super.onScaleChanged(view, oldScale, newScale);
      }

   }

   @Override
   public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      switch (this.mode) {
         case 2:
            ((WebViewClient)this.delegate).onUnhandledKeyEvent(view, event);
            break;
         default:
            super.onUnhandledKeyEvent(view, event);
      }

   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      WebResourceResponse response;
      // A null response, from the delegate or the default, lets WebView load the resource itself.
      switch (this.mode) {
         case 2:
            response = ((WebViewClient)this.delegate).shouldInterceptRequest(view, request);
            break;
         default:
            response = super.shouldInterceptRequest(view, request);
      }

      return response;
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      WebResourceResponse response;
      // Same as the request overload but keyed by the URL string.
      switch (this.mode) {
         case 2:
            response = ((WebViewClient)this.delegate).shouldInterceptRequest(view, url);
            break;
         default:
            response = super.shouldInterceptRequest(view, url);
      }

      return response;
   }

   @Override
   public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      boolean handled;
      switch (this.mode) {
         case 2:
            handled = ((WebViewClient)this.delegate).shouldOverrideKeyEvent(view, event);
            break;
         default:
            handled = super.shouldOverrideKeyEvent(view, event);
      }

      return handled;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Object target = this.delegate;
      boolean handled;
      switch (this.mode) {
         case 1: {
            ConsentWallController controller = (ConsentWallController)target;
            if (url != null && url.startsWith("consent://")) {
               ConsentErrorReporter reporter = controller.errorReporter;
               reporter.report(url);
               handled = true;
            } else {
               handled = false;
            }
            break;
         }
         case 2:
            // URLs that UrlUtil.isBlank accepts are consumed with true and never reach the wrapped
            // client, so blank navigations are blocked.
            if (!UrlUtil.isBlank(url)) {
               handled = ((WebViewClient)target).shouldOverrideUrlLoading(view, url);
            } else {
               handled = true;
            }
            break;
         case 3: {
            AdWebView adWebView = (AdWebView)target;
            Context context = adWebView.context;
            // URLs under the base URL return false and load inside the AdWebView. Every other URL
            // returns true, so WebView never navigates to it, whether or not one of the branches
            // below acts on it.
            if (!url.startsWith(adWebView.getBaseUrl())) {
               if (url.startsWith("gmsg://noAdLoaded")) {
                  AdEventListener listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        listener.notifyEvent(AdEventFactory.create(3, null, null));
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        listener.onErrorCode(3);
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  adWebView.setAdHeight(0);
               } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                  AdEventListener listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        listener.notifyEvent(AdEventFactory.create(1, null, null));
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        listener.onErrorCode(0);
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  adWebView.setAdHeight(0);
               } else if (url.startsWith("gmsg://adResized")) {
                  AdEventListener listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        listener.onAdResized();
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  String heightParam = Uri.parse(url).getQueryParameter("height");
                  int height = 0;
                  if (!TextUtils.isEmpty(heightParam)) {
                     try {
                        height = DisplayUtil.toDp(context, Integer.parseInt(heightParam));
                     } catch (NumberFormatException e) {
                        height = 0;
                     }
                  }

                  adWebView.setAdHeight(height);
               } else if (!url.startsWith("gmsg://")) {
                  AdEventListener listener = adWebView.listener;
                  if (listener != null) {
                     try {
                        // Both calls share one try, so a RemoteException from onAdClicked skips
                        // onLeaveApplication. The ACTION_VIEW intent is still started either way.
                        listener.onAdClicked();
                        adWebView.listener.onLeaveApplication();
                     } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                     }
                  }

                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(url));
                  context.startActivity(intent);
               }

               handled = true;
            } else {
               handled = false;
            }
            break;
         }
         default:
            handled = super.shouldOverrideUrlLoading(view, url);
      }

      return handled;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Object target = this.delegate;
      boolean handled;
      switch (this.mode) {
         // A URL whose host equals expectedHost is loaded into this view and returns true. Any
         // other host, including a URL with no host (getHost null), opens through the host context
         // with ACTION_VIEW and returns true.
         case 0: {
            AdWebViewHolder holder = (AdWebViewHolder)target;
            if (holder.expectedHost.equals(request.getUrl().getHost())) {
               view.loadUrl(request.getUrl().toString());
               handled = true;
            } else {
               Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
               holder.host.startActivity(intent);
               handled = true;
            }
            break;
         }
         case 1: {
            String url = request.getUrl().toString();
            ConsentWallController controller = (ConsentWallController)target;
            if (url != null && url.startsWith("consent://")) {
               ConsentErrorReporter reporter = controller.errorReporter;
               reporter.report(url);
               handled = true;
            } else {
               handled = false;
            }
            break;
         }
         case 2:
            // The same isBlank guard as in the String overload, applied to the request URL.
            if (!UrlUtil.isBlank(request.getUrl().toString())) {
               handled = ((WebViewClient)target).shouldOverrideUrlLoading(view, request);
            } else {
               handled = true;
            }
            break;
         default:
            // Mode 3 has no case here. The default implementation passes the URL string to the
            // String overload, which is where the AdWebView handling runs.
            handled = super.shouldOverrideUrlLoading(view, request);
      }

      return handled;
   }
}
