/*
 * Zero-argument action that loads, into the stored WebView, a URL from ClarityUtils.newBuilder
 * seeded with "javascript:" and then the owner's script. DispatchTask kind 0 pairs it with
 * JsRestartErrorHandler.
 */
package app.tasks;

import android.webkit.WebView;

import webview.ClarityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadUrlAction extends Lambda implements Function0 {
    public final WebView webView;
    public final ClarityWebBridge owner;

    public LoadUrlAction(ClarityWebBridge clarityWebBridge, WebView webView) {
        super(0);
        this.webView = webView;
        this.owner = clarityWebBridge;
    }

    @Override
    public final Object invoke() {
        webView.loadUrl(ClarityUtils.newBuilder("javascript:").append(this.owner.script).toString());
        return Unit.INSTANCE;
    }
}
