/*
 * Exposes an ImageView and a TextView, located by LogoutBinding, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoutBindingBase extends ViewDataBinding {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int bindingVersion = 0;
  public static final int DEFAULT_VALUE;

  public final ImageView closeButton;

  public final TextView logoutButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the other base classes (root view first, binding component
   * last), so callers passing arguments by position must follow it.
   */
  public LogoutBindingBase(View _root, ImageView closeButton, TextView logoutButton,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.logoutButton = logoutButton;
  }
}
