/*
 * Click handler for one category row that flips its checked state: the new value is the opposite
 * of the row root's activation, written into the adapter's list first and then set on the view.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CategoryCheckListener extends Lambda implements Function1 {
   public final CategoryFilterAdapter adapter;
   public final CategoryViewHolder row;
   public final int position;

   public CategoryCheckListener(CategoryViewHolder row, CategoryFilterAdapter adapter, int position) {
      super(1);
      this.row = row;
      this.adapter = adapter;
      this.position = position;
   }

   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // The view's activation, not the list item, decides the new state; for example an activated
      // row gives checked = false, so the item at position is replaced as unselected.
      boolean wasActivated = this.row.root.isActivated();
      boolean checked;
      if (wasActivated) {
         checked = false;
      } else {
         checked = true;
      }

      CategoryFilterAdapter.setItemChecked(this.adapter, checked, this.position);
      this.row.root.setActivated(checked);
   }
}
