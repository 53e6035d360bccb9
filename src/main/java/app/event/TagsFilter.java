/*
 * Filter value holding a set of tags, compared and hashed through the set itself. Two filters with
 * the same tags therefore match regardless of order or Set implementation.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.zalrenia.common.Tag;

import java.util.Set;

public final class TagsFilter extends Filter {
    public final Set<Tag> tags;

    public TagsFilter(Set<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagsFilter)) return false;
        TagsFilter that = (TagsFilter) other;
        return Intrinsics.areEqual(this.tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Calls tags.hashCode directly, so a filter needs a non-null set before it can be hashed.
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("TagsFilter(tagSet=").append(this.tags).append(')').toString();
    }
}
