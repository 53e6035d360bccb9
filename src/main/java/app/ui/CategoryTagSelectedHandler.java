/*
 * Turns a picked Tag into a selected entry on a CategoryFilterView, so it can serve as the tag
 * callback handed to SearchTagDialog.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.common.Tag;
import com.zalrenia.common.TagWithSelectionStatus;
import com.zalrenia.ski.views.CategoryFilterView;

public final class CategoryTagSelectedHandler extends Lambda<Unit> implements Function1<Tag, Unit> {
    public final CategoryFilterView $view;

    public CategoryTagSelectedHandler(CategoryFilterView categoryFilterView) {
        super(1);
        this.$view = categoryFilterView;
    }

    @Override
    public final Unit invoke(Tag it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The new entry is always marked selected, and the cast narrows the tag id to an int.
        CategoryFilterView.addSelectedTag(this.$view, new TagWithSelectionStatus((int) it.id, it.name, true));
        return Unit.INSTANCE;
    }
}
