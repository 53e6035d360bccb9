/*
 * Click handler that stores the clicked view's current activation as the checked flag of the item
 * at the captured position.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CategoryToggleListener extends Lambda implements Function1 {
   public final CategoryFilterAdapter adapter;
   public final int position;

   public CategoryToggleListener(CategoryFilterAdapter adapter, int position) {
      super(1);
      this.adapter = adapter;
      this.position = position;
   }

   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // The state is copied rather than flipped, so an activated view yields checked = true, and
      // an unchanged flag produces no rebind from the diff.
      CategoryFilterAdapter.setItemChecked(this.adapter, view.isActivated(), this.position);
   }
}
