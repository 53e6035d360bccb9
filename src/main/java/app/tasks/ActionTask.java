/*
 * Runnable that holds three captured values and an int that picks which of two jobs run performs.
 * Kind 0 builds a script evaluation for a WebView and its injection error handler, and hands both
 * to og.h_2.p. Any other kind passes the second value and the third listener to f on the e field
 * of the first value.
 */
package app.tasks;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each kind runs a different task with its three captured values.
        switch (kind) {
            case 0:
                WebView webView = (WebView) first;
                String activeCheck = (String) second;
                ClarityWebBridge clarityWebBridge = (ClarityWebBridge) third;
                Intrinsics.f(webView, "$webView");
                Intrinsics.f(activeCheck, "$activeCheck");
                Intrinsics.f(clarityWebBridge, "this$0");
                og.h_2.p(new EvaluateJsAction(clarityWebBridge, webView, activeCheck), new JsInjectionErrorHandler(clarityWebBridge));
                return;
            // Every kind other than 0 lands here, so the three values must be a w_2 target, any
            // value and a listener in that order.
            default:
                ab.w_2 target = (ab.w_2) first;
                Object value = second;
                ab.s_2.a_2 listener = (ab.s_2.a_2) third;
                target.e.f(value, listener);
                return;
        }
    }
}
