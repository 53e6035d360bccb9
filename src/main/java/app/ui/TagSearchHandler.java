package app.ui;

import cg.x_2;

import com.zalrenia.common.Tag;

import ng.l_2;

import og.i_2;
import og.k_2;

/**
 * List-item callback: forwards the chosen tag to onTagSelected, then calls p0(false, false).
 */
public final class TagSearchHandler extends k_2 implements l_2<Tag, x_2> {
    public final SearchTagDialog this$0;

    public TagSearchHandler(SearchTagDialog searchTagDialog) {
        super(1);
        this.this$0 = searchTagDialog;
    }

    @Override
    public final x_2 invoke(Tag it) {
        i_2.f(it, "it");
        this.this$0.onTagSelected.invoke(it);
        this.this$0.p0(false, false);
        return x_2.a;
    }
}
