/*
 * Stores an ImageButton, a plain View, an ImageView and a TextView as public final fields set once
 * by SettingBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageButton settingClickButton;

  /**
   * Typed as View, so any view type in the layout fits here; callers needing more than View
   * methods must cast.
   */
  public final View settingHolder;

  public final ImageView settingIcon;

  public final TextView settingsTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingBindingBase(Object _bindingComponent, View _root,
      ImageButton settingClickButton, View settingHolder, ImageView settingIcon,
      TextView settingsTitle) {
    // The 0 local field count means no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.settingClickButton = settingClickButton;
    this.settingHolder = settingHolder;
    this.settingIcon = settingIcon;
    this.settingsTitle = settingsTitle;
  }
}
