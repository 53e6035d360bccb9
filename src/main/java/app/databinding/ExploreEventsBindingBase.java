/*
 * Holds the three views a concrete subclass locates, a LinearLayout and two TextViews, as public
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreEventsBindingBase extends ViewDataBinding {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int bindingVersion = 0;
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant and reads of it are not inlined as 0.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout rootLayout;

  public final TextView exploreEvents;

  public final TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ExploreEventsBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout,
      TextView exploreEvents, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.exploreEvents = exploreEvents;
    this.labelText = labelText;
  }
}
