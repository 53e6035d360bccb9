/*
 * Zero-argument action that runs the stored script in the stored WebView through
 * evaluateJavascript. It passes a ScriptResultCallback built from the owning bridge and the same
 * WebView to receive the result, then returns Unit.
 */
package app.tasks;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EvaluateJsAction extends Lambda implements Function0 {
    public final WebView webView;
    public final String script;
    public final ClarityWebBridge owner;

    public EvaluateJsAction(ClarityWebBridge clarityWebBridge, WebView webView, String script) {
        super(0);
        this.webView = webView;
        this.script = script;
        this.owner = clarityWebBridge;
    }

    @Override
    public final Object invoke() {
        WebView webView = this.webView;
        webView.evaluateJavascript(this.script, new ScriptResultCallback(this.owner, webView));
        return Unit.INSTANCE;
    }
}
