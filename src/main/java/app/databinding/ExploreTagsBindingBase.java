/*
 * Keeps a root LinearLayout and two TextViews as public final fields, filled once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreTagsBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout rootLayout;

  public final TextView exploreTags;

  public final TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ExploreTagsBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout,
      TextView exploreTags, TextView labelText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.exploreTags = exploreTags;
    this.labelText = labelText;
  }
}
