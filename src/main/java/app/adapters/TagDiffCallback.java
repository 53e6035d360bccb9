/*
 * Diffs tag lists by id alone: two tags with equal ids count as the same item with the same
 * contents, and the new tag is returned as the change payload.
 */
package app.adapters;

import com.zalrenia.common.Tag;

import androidx.recyclerview.widget.DiffUtil;

public final class TagDiffCallback extends DiffUtil.ItemCallback<Tag> {
    @Override
    public final boolean areContentsTheSame(Tag tag, Tag tag2) {
        return tag.id == tag2.id;
    }

    @Override
    public final boolean areItemsTheSame(Tag tag, Tag tag2) {
        long j = tag.id;
        return j == tag2.id;
    }

    @Override
    public final Object getChangePayload(Tag tag, Tag tag2) {
        return tag2;
    }
}
