// Stand-in for the WebView's engine, which this machine lacks (Robolectric's own ShadowWebView only
// records what it is told). Installed for every run as a Robolectric shadow listed in
// src/test/resources/robolectric.properties. It fetches the page it is told to load (the app's
// backend hosts and tickets.example through the app's one setting, ski.backend.url, mapped as
// NetworkRequestExecutor maps them), tells the WebViewClient that loading started and finished, runs
// the page's scripts (WebPage: jsoup's parse of the page, Rhino for its JavaScript), and answers
// evaluateJavascript with the JSON of the script's value on the main thread, as WebView does.
// typeInto(id, text) is a user typing into a field of the page.
package host;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.example.networking.NetworkRequestExecutorKt;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@Implements(value = WebView.class)
public class ShadowWebEngine extends ShadowWebView {
    @RealObject private WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebPage page = new WebPage("about:blank", "", false);
    /** Counts the loads; a load that a newer one replaced reports nothing. */
    private int loads;
    private boolean loading;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        int load = ++loads;
        loading = true;
        main.post(() -> {
            if (load == loads) client().onPageStarted(webView, url, null);
        });
        Thread fetch = new Thread(() -> {
            String html = null;
            IOException failure = null;
            try {
                html = fetch(url, additionalHttpHeaders);
            } catch (IOException e) {
                failure = e;
            }
            String body = html;
            IOException error = failure;
            main.post(() -> finish(load, url, body, error));
        }, "web-engine");
        fetch.setDaemon(true);
        fetch.start();
    }

    private void finish(int load, String url, String html, IOException error) {
        if (load != loads) return;
        loading = false;
        if (error != null) {
            client().onReceivedError(webView, WebViewClient.ERROR_CONNECT, String.valueOf(error.getMessage()), url);
        }
        page = new WebPage(url, html == null ? "" : html, getSettings().getJavaScriptEnabled());
        client().onPageFinished(webView, url);
    }

    /** The page as the server sends it (an error status's page too, as a browser shows it). */
    private static String fetch(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(NetworkRequestExecutorKt.toBackendUrl(url)).openConnection();
        try {
            c.setConnectTimeout(10_000);
            c.setReadTimeout(30_000);
            if (headers != null) headers.forEach(c::setRequestProperty);
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                return in == null ? "" : new String(in.readAllBytes(), charset(c.getContentType()));
            }
        } finally {
            c.disconnect();
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) return Charset.forName(p.substring(8).replace("\"", ""));
            }
        }
        return StandardCharsets.UTF_8;
    }

    private WebViewClient client() {
        WebViewClient client = getWebViewClient();
        return client != null ? client : new WebViewClient();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
        String json = page.evaluate(script);
        if (resultCallback != null) main.post(() -> resultCallback.onReceiveValue(json));
    }

    @Implementation
    protected int getProgress() {
        return loading ? 10 : 100;
    }

    @Implementation
    @Override
    protected String getTitle() {
        return page.title();
    }

    /** A user typing [text] into the page's field with id [id] (focusing it first). */
    public void typeInto(String id, String text) {
        page.typeInto(id, text);
    }
}
