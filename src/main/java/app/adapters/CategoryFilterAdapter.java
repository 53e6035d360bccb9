/*
 * Shows categories that each carry a selected flag, lets rows be toggled, and reports the selected
 * categories through onSelectionChanged. Every change builds a new list and hands it to
 * submitList, so SelectableItemDiffCallback decides which rows rebind. Each rebind goes through
 * the payload overload, which recomputes the selected set from the current list, calls the
 * callback, and then draws the row with the plain overload.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.CategoryWithSelectionStatus;
import app.ui.listeners.ContextUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalrenia.common.Category;
import com.zalrenia.ski.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryFilterAdapter extends ListAdapter {
   /**
    * Receives the set of selected categories each time a row is bound; the list is turned into a
    * set, so equal categories collapse into one entry.
    */
   public final Function1<Set<Category>, Unit> onSelectionChanged;

   public CategoryFilterAdapter(@NotNull Function1 onSelectionChanged) {
      super(new SelectableItemDiffCallback());
      this.onSelectionChanged = onSelectionChanged;
   }

   /**
    * Replaces the item at position with a new one holding the same category and the given flag,
    * working on a copy of the current list. For example, with three items and position 2
    * unchecked, passing true submits a copy whose third item is selected; the diff sees the same
    * name with a different flag and rebinds only that row. A position outside the list throws
    * IndexOutOfBoundsException from get.
    */
   public static final void setItemChecked(CategoryFilterAdapter adapter, boolean checked, int position) {
      Collection currentList = (Collection)adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
      List newList = (List)(new ArrayList(currentList));
      CategoryWithSelectionStatus current = (CategoryWithSelectionStatus)newList.get(position);
      CategoryWithSelectionStatus newElem = new CategoryWithSelectionStatus(current.category, checked);
      newList.set(position, newElem);
      adapter.submitList(newList);
   }

   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
      categoryHolder.root.setActivated(((CategoryWithSelectionStatus)this.getItem(position)).selected);
      categoryHolder.checkbox.setText(((CategoryWithSelectionStatus)this.getItem(position)).category.name);
      String iconUrl = ((CategoryWithSelectionStatus)this.getItem(position)).category.imageUrl;
      ImageView icon = categoryHolder.icon;
      // Glide runs only when the category has an image url; the hashtag drawable is shown while it
      // loads and if loading fails.
      if (iconUrl != null) {
         ((RequestBuilder)((RequestBuilder)Glide.with((View)icon).load(iconUrl).error(R.drawable.ic_hashtag)).placeholder(R.drawable.ic_hashtag)).into(icon);
      }

      // Both listeners capture the position at bind time, not at click time.
      ContextUtilsKt.setOnClickActionListener((View)categoryHolder.root, new ItemNameProvider(this, position), new CategoryToggleListener(this, position));
      ContextUtilsKt.setOnClickActionListener((View)categoryHolder.root, null, new CategoryCheckListener(categoryHolder, this, position));
   }

   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List payloads) {
      CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // RecyclerView routes binds through this overload, so the callback fires on each bind; for
      // example flags [true, false, true] for categories A, B, C give {A, C}, and an empty list
      // gives an empty set.
      Function1<Set<Category>, Unit> selectionListener = this.onSelectionChanged;
      Collection categoryWithSelectionStatuses = (Collection)this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(categoryWithSelectionStatuses, "currentList");
      Collection selectedItems = (Collection)(new ArrayList());
      Iterator iterator = categoryWithSelectionStatuses.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         CategoryWithSelectionStatus status = (CategoryWithSelectionStatus)item;
         if (status.selected) {
            selectedItems.add(item);
         }
      }

      Collection categories = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)selectedItems, 10)));
      iterator = selectedItems.iterator();

      while(iterator.hasNext()) {
         CategoryWithSelectionStatus status = (CategoryWithSelectionStatus)iterator.next();
         categories.add(status.category);
      }

      selectionListener.invoke(CollectionsKt.toSet((Iterable)categories));
      this.onBindViewHolder(categoryHolder, position);
   }

   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_filter_list_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(v, "v");
      return (RecyclerView.ViewHolder)(new CategoryViewHolder(v));
   }

   /**
    * Submits a copy where every item is unselected; the listener is not called here but through
    * the rebinds the diff triggers for items whose flag changed.
    */
   public final void uncheckAll() {
      Collection currentList = (Collection)this.getCurrentList();
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)currentList, 10)));
      Iterator iterator = currentList.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         CategoryWithSelectionStatus status = (CategoryWithSelectionStatus)item;
         Object unchecked = new CategoryWithSelectionStatus(status.category, false);
         destination.add(unchecked);
      }

      this.submitList((List)destination);
   }
}
