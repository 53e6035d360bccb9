/*
 * Shows filter tags as toggleable rows followed by one extra plus row, and reports changes through
 * three callbacks. Tag rows are bound with ToggleTagListener and RemoveTagListener, which copy the
 * current list, change it, submit it and then call onSelectionChanged; the plus row calls
 * onPlusClick. submitList reports the new tag count through onCountChanged, and clearSelection
 * deactivates every tag in one submission.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ContextUtilsKt;

import com.zalrenia.common.TagWithSelectionStatus;
import com.zalrenia.ski.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagFilterAdapter extends ListAdapter<TagWithSelectionStatus, RecyclerView.ViewHolder> {
   @NotNull
   public Function0<Unit> onPlusClick;
   /**
    * View type of the plus row; tag rows use 0, and onCreateViewHolder relies on the two being
    * different.
    */
   public final int plusViewType;
   public final Function1<Set<TagWithSelectionStatus>, Unit> onSelectionChanged;
   @NotNull
   public Function1<? super Integer, Unit> onCountChanged;

   public TagFilterAdapter(@NotNull Function1 onSelectionChanged) {
      super(new TagSelectionDiffCallback());
      this.onSelectionChanged = onSelectionChanged;
      this.plusViewType = 1;
      this.onCountChanged = (Function1)((Function1)NoOpIntListener.INSTANCE);
      this.onPlusClick = (Function0)((Function0)EmptyAction.INSTANCE);
   }

   // One extra row at the end holds the "plus" item.
   public int getItemCount() {
      return super.getItemCount() + 1;
   }

   public int getItemViewType(int position) {
      // For example, with three tags the count is 4, positions 0 to 2 are tags and position 3 is
      // the plus row; with no tags, position 0 is the plus row.
      return position == this.getItemCount() - 1 ? this.plusViewType : 0;
   }

   public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof TagViewHolder2) {
         TagViewHolder2 tagHolder = (TagViewHolder2)holder;
         // getItem is reached only for tag rows, whose positions are all below the list size, so
         // it stays in range.
         tagHolder.root.setActivated(((TagWithSelectionStatus)this.getItem(position)).active);
         tagHolder.checkbox.setText(((TagWithSelectionStatus)this.getItem(position)).name);
         ContextUtilsKt.setOnClickActionListener(tagHolder.root, null, new ToggleTagListener(holder, this));
         ContextUtilsKt.setOnClickActionListener(tagHolder.removeButton, null, new RemoveTagListener(holder, this));
      } else if (holder instanceof TagPlusViewHolder) {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         final class PlusClickListener extends Lambda implements Function1 {
            PlusClickListener() {
               super(1);
            }

            public final void invoke(@NotNull View view) {
               Intrinsics.checkNotNullParameter(view, "it");
               TagFilterAdapter.this.onPlusClick.invoke();
            }

            public final Object invoke(Object view) {
               this.invoke((View)view);
               return Unit.INSTANCE;
            }
         }
         ContextUtilsKt.setOnClickActionListener(itemView, null, new PlusClickListener());
      }

   }

   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List payloads) {
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Payloads are ignored; every update, partial or not, rebinds the whole row.
      this.onBindViewHolder(holder, position);
   }

   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Object viewHolder;
      View v;
      if (viewType == 0) {
         v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filter_list_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(v, "v");
         viewHolder = new TagViewHolder2(v);
      } else {
         // getItemViewType yields only 0 or plusViewType, so this branch is reached only when a
         // caller asks for some other type.
         if (viewType != this.plusViewType) {
            throw new IllegalArgumentException("Invalid view type");
         }

         v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filter_list_plus_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(v, "v");
         viewHolder = new TagPlusViewHolder(v);
      }

      return (RecyclerView.ViewHolder)viewHolder;
   }

   public void submitList(@Nullable List<TagWithSelectionStatus> list) {
      super.submitList(list);
      Function1<? super Integer, Unit> countListener = this.onCountChanged;
      int count;
      // The count is taken from the argument, not from getCurrentList, and a null list counts as
      // 0; for example submitting [A, B] reports 2 even while the diff is still being applied.
      if (list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      countListener.invoke(count);
   }

   /**
    * Builds a copy where each tag is passed through TagWithSelectionStatus.withActive with false,
    * submits it, which also reports the count, and then sends the whole list as a set to
    * onSelectionChanged. An empty list submits an empty list and reports an empty set.
    */
   public final void clearSelection() {
      int index = 0;
      Collection currentList = (Collection)this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
      List newList = (List)(new ArrayList(currentList));
      Collection destination = (Collection)(new ArrayList(newList.size()));
      Iterator iterator = newList.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         TagWithSelectionStatus tagWithSelectionStatus = (TagWithSelectionStatus)item;
         Intrinsics.checkNotNullExpressionValue(tagWithSelectionStatus, "tagWithSelectionStatus");
         index++;
         Object updated = TagWithSelectionStatus.withActive(tagWithSelectionStatus, false);
         destination.add(updated);
      }

      this.submitList((List)destination);
      this.onSelectionChanged.invoke(CollectionsKt.toSet((Iterable)destination));
   }
}
