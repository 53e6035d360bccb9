/*
 * Diff rules for tags that carry a selection flag. Two entries are the same item when their names
 * are equal, null-safe, and only a change in active counts as a content change. When that happens,
 * the new item itself is handed to the adapter as the change payload. For example, name "ski"
 * going from inactive to active matches as the same item, is marked changed, and yields the new
 * entry as payload.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.zalrenia.common.TagWithSelectionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelectionDiffCallback extends DiffUtil.ItemCallback<TagWithSelectionStatus> {

    @Override
    public boolean areContentsTheSame(TagWithSelectionStatus oldItem, TagWithSelectionStatus newItem) {
        return oldItem.active == newItem.active;
    }

    @Override
    public boolean areItemsTheSame(TagWithSelectionStatus oldItem, TagWithSelectionStatus newItem) {
        return Intrinsics.areEqual(oldItem.name, newItem.name);
    }

    @Override
    public TagWithSelectionStatus getChangePayload(TagWithSelectionStatus oldItem, TagWithSelectionStatus newItem) {
        return newItem;
    }
}
