/*
 * Builds a filter panel with two wrapping chip lists, one for categories and one for tags, over an
 * inflated view binding. Callers set the category adapter, then feed it categories and the
 * selected subset, which are rebuilt as selection-status lists and submitted. The tags adapter
 * reports count changes back here to show or hide the tags label. The adapter's plus action opens
 * the tag search dialog through the host activity's fragment manager, and addSelectedTag prepends
 * a chosen tag.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryFilterAdapter;
import app.adapters.TagFilterAdapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalrenia.common.Category;
import com.zalrenia.common.TagWithSelectionStatus;

import databinding.CategoryFilterViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.event.CategoryWithSelectionStatus;

import app.ui.CategoryTagSelectedHandler;
import app.ui.SearchTagDialog;

public final class CategoryFilterView extends LinearLayout {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_FLAGS = 0;
  public CategoryFilterAdapter categoryAdapter;
  public TagFilterAdapter tagsAdapter;
  /**
   * Null when the view is not inflated inside a FragmentActivity; the tag search dialog then never
   * opens.
   */
  public final FragmentManager fragmentManager;
  public SearchTagDialog tagSearchDialog;
  public CategoryFilterViewBinding binding;

  public CategoryFilterView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    boolean hasTags = false;
    FragmentActivity activity;
    if (context instanceof FragmentActivity) {
      activity = (FragmentActivity) context;
    } else {
      activity = null;
    }
    fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
    // One dialog instance is reused for the view's life, which is why the plus action checks
    // isAdded before showing it.
    tagSearchDialog = new SearchTagDialog(new CategoryTagSelectedHandler(this));
    CategoryFilterViewBinding inflated;
    try {
      inflated = this.binding = CategoryFilterViewBinding.inflate(LayoutInflater.from(context), this);
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
    // Row direction with wrapping and start alignment lays the tag chips out like lines of text.
    FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
    manager.setFlexDirection(FlexDirection.ROW);
    manager.setFlexWrap(FlexWrap.WRAP);
    manager.setJustifyContent(JustifyContent.FLEX_START);
    ((RecyclerView) inflated.tagsRecycler).setLayoutManager(manager);
    // tagsAdapter is only assigned in setTagsAdapter, so here it is still null and the tags label
    // starts hidden.
    ListAdapter tagsListAdapter = tagsAdapter;
    if (tagsListAdapter != null) {
      Collection currentList = tagsListAdapter.getCurrentList();
      if (currentList != null && !currentList.isEmpty()) {
        hasTags = true;
      }
    }
    setTagsSectionVisibility(hasTags);
  }

  /**
   * Prepends the tag so the newest selection comes first, then passes the same list as a set to
   * the selection callback. Duplicates collapse in that set but stay in the submitted list. Does
   * nothing until a tags adapter has been set.
   */
  public static final void addSelectedTag(CategoryFilterView view, TagWithSelectionStatus status) {
    TagFilterAdapter adapter = view.tagsAdapter;
    if (adapter != null) {
      List<TagWithSelectionStatus> currentList = adapter.getCurrentList();
      // The new list is built once and reported as submitted: the adapter's list may already hold
      // the tag after submitList, which would count it twice.
      List<TagWithSelectionStatus> updatedList = CollectionsKt.plus(CollectionsKt.listOf(status), currentList);
      adapter.submitList(updatedList);
      Function1 onTagsChanged = adapter.onSelectionChanged;
      onTagsChanged.invoke(CollectionsKt.toSet(updatedList));
      // The list now holds at least one tag, so the label is shown at once.
      view.setTagsSectionVisibility(true);
      view.invalidate();
    }
  }

  /** Runs the action when the panel's close image is clicked. */
  public final void setOnImageClick(Function0<Unit> action) {
    binding.closeImage.setOnClickListener(v -> action.invoke());
  }

  /** Runs the action when the panel's clear text is clicked. */
  public final void setOnTextClick(Function0<Unit> action) {
    binding.clearText.setOnClickListener(v -> action.invoke());
  }

  public static final void updateTagsVisibility(CategoryFilterView view, boolean visible) {
    view.setTagsSectionVisibility(visible);
  }

  private final void setTagsSectionVisibility(boolean visible) {
    View tagsLabel = (TextView) binding.tagsLabel;
    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label also gives up its space.
    tagsLabel.setVisibility(visible ? 0 : 8);
  }

  /**
   * Must run before setCategories or setSelectedCategories, which read categoryAdapter without a
   * null check.
   */
  public final void setAdapter(CategoryFilterAdapter categoryFilterAdapter) {
    CategoryFilterViewBinding binding = this.binding;
    FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
    manager.setFlexDirection(FlexDirection.ROW);
    manager.setFlexWrap(FlexWrap.WRAP);
    manager.setJustifyContent(JustifyContent.FLEX_START);
    ((RecyclerView) binding.categoriesRecycler).setLayoutManager(manager);
    ((RecyclerView) binding.categoriesRecycler).setAdapter(categoryFilterAdapter);
    categoryAdapter = categoryFilterAdapter;
  }

  public final void setCategories(List<Category> list) {
    // Every category starts unselected, replacing whatever list the adapter held. The capacity
    // comes from the list size when the input is a collection.
    ArrayList<CategoryWithSelectionStatus> statuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (Category category : list) {
      statuses.add(new CategoryWithSelectionStatus(category, false));
    }
    ListAdapter adapter = categoryAdapter;
    adapter.submitList(statuses);
  }

  /**
   * Rebuilds the adapter's current list in order, marking a category selected when
   * selectedCategories contains it by equals; selected categories not already in the adapter are
   * ignored. Example: current [A, B, C] with selection [C, D] gives A false, B false, C true.
   */
  public final void setSelectedCategories(List<Category> selectedCategories) {
    ListAdapter adapter = categoryAdapter;
    Iterable currentList = adapter.getCurrentList();
    ArrayList<CategoryWithSelectionStatus> statuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
    for (CategoryWithSelectionStatus status : (Iterable<CategoryWithSelectionStatus>) currentList) {
      statuses.add(selectedCategories.contains(status.category)
          ? new CategoryWithSelectionStatus(status.category, true)
          : new CategoryWithSelectionStatus(status.category, false));
    }
    ListAdapter updatedAdapter = categoryAdapter;
    updatedAdapter.submitList(statuses);
  }

  /**
   * Wires both adapter callbacks before attaching the adapter to the tags recycler. The count
   * callback shows the tags label when count > 0 and hides it at 0, and the plus callback opens
   * the search dialog.
   */
  public final void setTagsAdapter(TagFilterAdapter tagsFilterAdapter) {
    tagsAdapter = tagsFilterAdapter;
    final class CountChangedLambda extends Lambda implements Function1 {
      public CountChangedLambda() {
        super(1);
      }

      @Override
      public final Object invoke(Object o) {
        int count = ((Number) o).intValue();
        CategoryFilterView.updateTagsVisibility(CategoryFilterView.this, count > 0);
        return Unit.INSTANCE;
      }
    }
    tagsFilterAdapter.onCountChanged = new CountChangedLambda();
    TagFilterAdapter adapter = tagsAdapter;
    if (adapter != null) {
      final class PlusClickLambda extends Lambda implements Function0 {
        public PlusClickLambda() {
          super(0);
        }

        @Override
        public final Object invoke() {
          CategoryFilterView view = CategoryFilterView.this;
          // isAdded stops the same dialog being shown twice on quick repeated taps; with no
          // fragment manager the tap does nothing.
          if (view.fragmentManager != null && !view.tagSearchDialog.isAdded()) {
            view.tagSearchDialog.show(view.fragmentManager, "TagSearchDialog");
          }
          return Unit.INSTANCE;
        }
      }
      adapter.onPlusClick = new PlusClickLambda();
    }
    ((RecyclerView) binding.tagsRecycler).setAdapter(tagsFilterAdapter);
  }
}
