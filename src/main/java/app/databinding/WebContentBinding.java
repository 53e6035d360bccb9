/*
 * Declares a title TextView and a WebView as public final fields for a concrete subclass,
 * registering no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final WebView webView;

  public WebContentBinding(Object _bindingComponent, View _root, TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.webView = webView;
  }
}
