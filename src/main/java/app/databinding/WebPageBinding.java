/*
 * Same shape as WebContentBinding: a TextView and a WebView kept as public final fields, with a
 * local field count of 0 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final WebView webView;

  public WebPageBinding(Object _bindingComponent, View _root, TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.webView = webView;
  }
}
