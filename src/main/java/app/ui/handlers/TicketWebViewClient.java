package app.ui.handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrenia.ski.fragments.BuyTicketFragment;

/**
 * Web client of the buy-ticket page: the progress bar shows while a page loads and hides when it
 * has finished.
 */
public final class TicketWebViewClient extends WebViewClient {
    public final BuyTicketFragment fragment;

    public TicketWebViewClient(BuyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.binding.progressBar.setVisibility(View.GONE);
        // The event screen shows the loading dialog before it opens this page; it ends here.
        fragment.hideLoading();
    }
}
