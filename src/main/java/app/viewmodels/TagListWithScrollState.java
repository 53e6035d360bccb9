/*
 * Pairs a tag list with a flag that tells the view whether to scroll back to the top, as an
 * immutable value with field-based equality.
 */
package app.viewmodels;

import com.zalrenia.common.TagWithMetaData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import webview.ClarityUtils;

public final class TagListWithScrollState {
    public final List<TagWithMetaData> tagList;
    public final boolean shouldScrollToTop;

    public TagListWithScrollState(List<TagWithMetaData> tagList, boolean shouldScrollToTop) {
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.tagList = tagList;
        this.shouldScrollToTop = shouldScrollToTop;
    }

    @Override
    public String toString() {
        // The text reads TagListWithShouldScroll rather than the class name, so searches of logged
        // output need that label.
        StringBuilder sb = ClarityUtils.newBuilder("TagListWithShouldScroll(tagList=");
        sb.append(this.tagList);
        sb.append(", shouldScrollToTop=");
        sb.append(this.shouldScrollToTop);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Example: a list hashing to 10 gives 310 without the scroll flag and 311 with it.
        int hash = this.tagList.hashCode() * 31;
        hash += this.shouldScrollToTop ? 1 : 0;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TagListWithScrollState)) {
            return false;
        }
        TagListWithScrollState object2 = (TagListWithScrollState) object;
        if (!Intrinsics.areEqual(this.tagList, object2.tagList)) {
            return false;
        }
        if (this.shouldScrollToTop == object2.shouldScrollToTop) {
            return true;
        }
        return false;
    }

}
