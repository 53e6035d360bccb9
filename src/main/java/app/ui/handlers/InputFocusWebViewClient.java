/*
 * Web view client with two jobs. After each page load, it injects a script that attaches a focus
 * handler to every input element. It answers HTTP authentication challenges only for the host
 * taken from the backend ticket URL and cancels the rest.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.example.networking.NetworkRequestExecutorKt;

public final class InputFocusWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The script only reaches inputs that exist when the page finishes loading; inputs added
        // later get no handler.
        super.onPageFinished(view, url);
        // Scrolls every input field into view when it gains focus
        view.evaluateJavascript("(function() {\n    var inputs = document.getElementsByTagName('input');\n    for (var i = 0; i < inputs.length; i++) {\n        inputs[i].onfocus = function() {\n            this.scrollIntoView(true);\n        };\n    }\n})();", null);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler httpAuthHandler, String host, String realm) {
        // With no handler there is nothing to answer, so the challenge is left untouched.
        if (httpAuthHandler != null) {
            // The credentials are for the app's own ticket pages: any other host is refused.
            if (!Uri.parse(NetworkRequestExecutorKt.toBackendUrl("https://tickets.example/")).getHost().equals(host)) {
                httpAuthHandler.cancel();
                return;
            }
            httpAuthHandler.proceed("HTTP_AUTH_USERNAME_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");
        }
    }
}
