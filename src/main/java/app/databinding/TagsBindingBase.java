/*
 * Base for the tags screen binding. It keeps the empty state view, the root ConstraintLayout and
 * the tags list as final public fields, set once by the subclass, and reports zero observable
 * fields to the parent.
 */
package app.databinding;

import android.view.View;

public abstract class TagsBindingBase extends androidx.databinding.ViewDataBinding {
    public final com.zalrenia.ski.views.TagsEmptyState emptyState;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView tagsRecycler;
    public TagsBindingBase(Object bindingComponent, View root,
        com.zalrenia.ski.views.TagsEmptyState emptyState,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView tagsRecycler) {
        super(bindingComponent, root, 0);
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.tagsRecycler = tagsRecycler;
    }
}
