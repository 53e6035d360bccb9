/*
 * Wraps an app's WebViewClient so that each overridden callback is forwarded to it, while page
 * start and page finish also load the Clarity JavaScript into the watched web view. Injection is
 * split into a work step and an error step, both handed to h_2.q; the error step passes an
 * exception to the error handler tagged ClarityJsInjection. Whether a page gets the script depends
 * on its host, protocol and the config's allowed domains list. equals, hashCode and toString also
 * defer to the wrapped client.
 */
package webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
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

import webview.ErrorCallback;

import cg.x_2;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.net.URL;
import java.util.List;

import clarity.core.ClarityLogger;

import ng.l_2;
import ng.p_2;

import og.h_2;
import og.i_2;
import og.k_2;

public final class ClarityWebViewClient extends WebViewClient {
    public final ClarityConfig config;
    public final WebView webView;
    /**
     * Wrapped client that receives each forwarded callback.
     */
    public final WebViewClient delegate;
    /**
     * Raw script body, later loaded as a javascript: URL.
     */
    public final String clarityJs;
    /**
     * Receives injection exceptions together with their ErrorType.
     */
    public final p_2<Exception, ErrorType, x_2> errorHandler;

    /**
     * Only config and clarityJs are passed to i_2.f with their parameter names; the web view,
     * delegate and handler are stored without that step.
     */
    public ClarityWebViewClient(ClarityConfig clarityConfig, WebView webView, WebViewClient webViewClient, String clarityJs, ErrorCallback errorHandler) {
        i_2.f(clarityConfig, "config");
        i_2.f(clarityJs, "clarityJs");
        this.config = clarityConfig;
        this.webView = webView;
        this.delegate = webViewClient;
        this.clarityJs = clarityJs;
        this.errorHandler = errorHandler;
    }

    /**
     * Injects the Clarity script into the web view when its current host is allowed
     * (or the URL is missing or unparsable); failures go to the error handler.
     */
    public final void injectClarityScript() {
        // Work step for h_2.q; it returns x_2.a as its result.
        final class InjectScript extends k_2 implements ng.a_2 {
            public InjectScript() {
                super(0);
            }

            @Override
            public final Object invoke() {
                if (webView.getUrl() != null) {
                    String url = webView.getUrl();
                    List<String> allowedDomains = config.getAllowedDomains();
                    URL parsedUrl;
                    try {
                        // A malformed URL is logged and then treated as allowed below, so a parse
                        // failure never blocks injection.
                        parsedUrl = new URL(url);
                    } catch (Exception e) {
                        ClarityLogger.warn("Failed to parse URL " + url + " because of " + e + ".");
                        parsedUrl = null;
                    }
                    boolean isAllowed;
                    if (parsedUrl != null) {
                        String host = parsedUrl.getHost();
                        String protocol = parsedUrl.getProtocol();
                        isAllowed = allowedDomains.contains(host) || allowedDomains.contains("*") || "file".equals(protocol)
                                || "appassets.androidplatform.net".equals(host) || "localhost".equals(host);
                    } else {
                        isAllowed = true;
                    }
                    if (isAllowed) {
                        ClarityLogger.debug("Inject Clarity JS script into webview #" + webView.getUniqueDrawingId()
                                + " with url " + webView.getUrl() + '.');
                        // The javascript: prefix makes loadUrl run the script in the current page
                        // instead of navigating away.
                        webView.loadUrl("javascript:" + clarityJs);
                    }
                } else {
                    // A web view with no URL yet gets the script without any host check.
                    ClarityLogger.debug("Inject Clarity JS script into webview #" + webView.getUniqueDrawingId()
                            + " with url " + webView.getUrl() + '.');
                    webView.loadUrl("javascript:" + clarityJs);
                }
                return x_2.a;
            }
        }
        // Error step for h_2.q: casts its argument to Exception and reports it to errorHandler
        // with ErrorType.ClarityJsInjection.
        final class ReportError extends k_2 implements l_2 {
            public ReportError() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Exception e = (Exception) o;
                errorHandler.invoke(e, ErrorType.ClarityJsInjection);
                return x_2.a;
            }
        }
        // Called on both page start and page finish, so one load requests injection twice.
        h_2.q(new InjectScript(), new ReportError());
    }

    /**
     * Compares other with the delegate, not with this wrapper, through i_2.a; hashCode and
     * toString likewise report the delegate's values.
     */
    public final boolean equals(Object other) {
        return i_2.a(this.delegate, other);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * Like the other callbacks here except page start and finish, this one only forwards to the
     * delegate, returning its result where there is one.
     */
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        this.delegate.onFormResubmission(view, dontResend, resend);
    }

    public final void onLoadResource(WebView view, String url) {
        this.delegate.onLoadResource(view, url);
    }

    public final void onPageCommitVisible(WebView view, String url) {
        this.delegate.onPageCommitVisible(view, url);
    }

    public final void onPageFinished(WebView view, String url) {
        // The log uses the stored web view's id, not that of the view parameter.
        ClarityLogger.debug("onPageFinished for #" + this.webView.getUniqueDrawingId() + " with url = " + url);
        // The delegate runs first, so the app's own handling is done before injection is
        // requested.
        this.delegate.onPageFinished(view, url);
        injectClarityScript();
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ClarityLogger.debug("onPageStarted for #" + this.webView.getUniqueDrawingId() + " with url = " + url);
        // Same order as on finish: forward to the delegate, then request injection.
        this.delegate.onPageStarted(view, url, favicon);
        injectClarityScript();
    }

    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        this.delegate.onReceivedClientCertRequest(view, request);
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        this.delegate.onReceivedHttpError(view, request, errorResponse);
    }

    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        this.delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        this.delegate.onReceivedSslError(view, handler, error);
    }

    /**
     * The delegate's answer alone decides whether the renderer crash counts as handled.
     */
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return this.delegate.onRenderProcessGone(view, detail);
    }

    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        this.delegate.onSafeBrowsingHit(view, request, threatType, callback);
    }

    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        this.delegate.onScaleChanged(view, oldScale, newScale);
    }

    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        this.delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        this.delegate.onUnhandledKeyEvent(view, event);
    }

    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        this.delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests pass through unchanged, so the wrapper never supplies its own responses.
        return this.delegate.shouldInterceptRequest(view, request);
    }

    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return this.delegate.shouldOverrideKeyEvent(view, event);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loading decisions belong to the delegate; the wrapper adds no URL filtering here.
        return this.delegate.shouldOverrideUrlLoading(view, request);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Older string-URL overload, forwarded just like the request-based one.
        return this.delegate.shouldInterceptRequest(view, url);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older string-URL overload, also left entirely to the delegate.
        return this.delegate.shouldOverrideUrlLoading(view, url);
    }

    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Request-based error overload, forwarded like the older one above.
        this.delegate.onReceivedError(view, request, error);
    }
}
