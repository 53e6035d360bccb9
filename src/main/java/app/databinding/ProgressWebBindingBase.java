/*
 * Exposes the progress bar and WebView of one layout as final fields, assigned once in the
 * constructor with no observed fields registered.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;
    public ProgressWebBindingBase(Object bindingComponent, View root, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
