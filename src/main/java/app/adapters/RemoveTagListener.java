/*
 * Click handler for a tag row's remove button that drops that tag from the adapter's list and
 * reports the remaining tags.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RemoveTagListener extends Lambda implements Function1 {
   public final TagFilterAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   public RemoveTagListener(RecyclerView.ViewHolder holder, TagFilterAdapter adapter) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      TagFilterAdapter adapter = this.adapter;
      // The position is read at click time, so the holder must still be bound; an unbound holder
      // returns NO_POSITION (-1) and remove then throws IndexOutOfBoundsException.
      int position = ((TagViewHolder2)this.holder).getAdapterPosition();
      Collection currentList = (Collection)adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
      List newList = (List)(new ArrayList(currentList));
      newList.remove(position);
      // For example with tags [A, B, C] and B removed, submitList receives [A, C], onCountChanged
      // gets 2, and onSelectionChanged then gets {A, C}, active or not.
      adapter.submitList(newList);
      adapter.onSelectionChanged.invoke(CollectionsKt.toSet((Iterable)newList));
      ((TagViewHolder2)this.holder).root.setActivated(false);
   }
}
