/*
 * Holds an EditText and a RecyclerView as public final fields that SearchBinding assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends ViewDataBinding {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_FLAGS = 0;
  /**
   * Assigned in the static block, so unlike DEFAULT_FLAGS it is not a compile-time constant and is
   * read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final EditText inputText;

  public final RecyclerView results;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchBindingBase(Object _bindingComponent, View _root, EditText inputText,
      RecyclerView results) {
    super(_bindingComponent, _root, 0);
    this.inputText = inputText;
    this.results = results;
  }
}
