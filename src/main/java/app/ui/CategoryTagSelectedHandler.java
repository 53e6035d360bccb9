package app.ui;

import cg.x_2;

import com.zalrenia.common.Tag;
import com.zalrenia.common.TagWithSelectionStatus;
import com.zalrenia.ski.views.CategoryFilterView;

import ng.l_2;

import og.i_2;
import og.k_2;

/**
 * Marks a picked Tag as selected and passes it to the view's onTagSelected.
 */
public final class CategoryTagSelectedHandler extends k_2 implements l_2<Tag, x_2> {
    public final CategoryFilterView $view;

    public CategoryTagSelectedHandler(CategoryFilterView categoryFilterView) {
        super(1);
        this.$view = categoryFilterView;
    }

    @Override
    public final x_2 invoke(Tag it) {
        i_2.f(it, "it");
        // The cast narrows id to int, so ids outside int range do not survive unchanged.
        CategoryFilterView.onTagSelected(this.$view, new TagWithSelectionStatus((int) it.id, it.name, true));
        return x_2.a;
    }
}
