/*
 * Click handler for a tag row that flips the tag's active state in the adapter's list and on the
 * row view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.common.TagWithSelectionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ToggleTagListener extends Lambda implements Function1 {
   public final TagFilterAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   public ToggleTagListener(RecyclerView.ViewHolder holder, TagFilterAdapter adapter) {
      super(1);
      this.holder = holder;
      this.adapter = adapter;
   }

   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      boolean selected = true;
      // The new state is the opposite of the row root's activation, so the view, not the list
      // item, decides; an inactive row gives activate = true.
      boolean wasActivated = ((TagViewHolder2)this.holder).root.isActivated();
      boolean activate;
      if (wasActivated) {
         activate = false;
      } else {
         activate = true;
      }

      TagFilterAdapter adapter = this.adapter;
      // Read at click time; the holder must still be bound, since NO_POSITION (-1) makes get throw
      // IndexOutOfBoundsException.
      int position = ((TagViewHolder2)this.holder).getAdapterPosition();
      Collection currentList = (Collection)adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
      final List newList = (List)(new ArrayList(currentList));
      Object element = newList.get(position);
      Intrinsics.checkNotNullExpressionValue(element, "newList[position]");
      TagWithSelectionStatus newElem = (TagWithSelectionStatus)element;
      if (!activate) {
         selected = false;
      }

      TagWithSelectionStatus updated = TagWithSelectionStatus.withActive(newElem, selected);
      newList.set(position, updated);
      adapter.submitList(newList);
      // onSelectionChanged gets every tag as a set, active or not, after submitList has already
      // reported the count; the view is then set directly so it shows the new state without
      // waiting for the diff to rebind.
      adapter.onSelectionChanged.invoke(CollectionsKt.toSet((Iterable)newList));
      ((TagViewHolder2)this.holder).root.setActivated(activate);
   }
}
