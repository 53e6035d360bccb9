/*
 * Diff rules for category items: two items are the same row when their category names match, and
 * their contents match when their selected flags are equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.event.CategoryWithSelectionStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableItemDiffCallback extends DiffUtil.ItemCallback {
	public final boolean areContentsTheSame(Object o, Object o1) {
		CategoryWithSelectionStatus oldItem = (CategoryWithSelectionStatus)o;
		CategoryWithSelectionStatus newItem = (CategoryWithSelectionStatus)o1;
		return oldItem.selected == newItem.selected;
	}

	public final boolean areItemsTheSame(Object o, Object o1) {
		CategoryWithSelectionStatus oldItem = (CategoryWithSelectionStatus)o;
		CategoryWithSelectionStatus newItem = (CategoryWithSelectionStatus)o1;
		String name = oldItem.category.name;
		return Intrinsics.areEqual(name, newItem.category.name);
	}

	@Nullable
	public final Object getChangePayload(@NotNull Object o, @NotNull Object o1) {
		// The payload is the new item, so a changed flag reaches the payload bind overload as a
		// partial update; for example Music going from unselected to selected yields the new Music
		// item.
		return o1;
	}
}
