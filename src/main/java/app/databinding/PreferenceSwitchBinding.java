/*
 * Declares the four views of a switch row (an ImageView, a SwitchMaterial and two TextViews) as
 * public final fields for a concrete subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class PreferenceSwitchBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final SwitchMaterial toggleSwitch;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    // Set in the static block, not at its declaration, so it is not a constant the compiler can
    // inline into callers.
    DEFAULT_VALUE = 0;
  }

  public PreferenceSwitchBinding(Object _bindingComponent, View _root, ImageView icon,
      SwitchMaterial toggleSwitch, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
