/*
 * Supplies, when invoked, the name of the category at a position fixed at construction.
 */
package app.adapters;

import app.event.CategoryWithSelectionStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemNameProvider extends Lambda implements Function0 {
   public final CategoryFilterAdapter adapter;
   public final int position;

   public ItemNameProvider(CategoryFilterAdapter adapter, int position) {
      super(0);
      this.adapter = adapter;
      this.position = position;
   }

   @NotNull
   public final String invoke() {
      // The list is read at call time, so the name follows later submissions; if the list has
      // shrunk to position or below, get throws IndexOutOfBoundsException.
      return ((CategoryWithSelectionStatus)this.adapter.getCurrentList().get(this.position)).category.name;
   }
}
