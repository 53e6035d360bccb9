/*
 * Binds the events-and-tags tab layout: mapBindings gathers nine views, the constructor casts them
 * and hands all of them, root included, to the base class, and a dirty-flag long drives the
 * library's rebind cycle. Because the layout has no variables, setVariable refuses every id and a
 * binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;
import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.EventsRecycler;
import com.zalrenia.ski.views.TagsEmptyState;

public final class EventsTabsBinding extends EventsTabsBindingBase {

    /**
     * Slot numbers here decide the casts below; for example, R.id.loader at 8 becomes the
     * ProgressBar and R.id.tags at 6 becomes the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.eventTab, 2);
        sViewsWithIds.put(R.id.tagsTab, 3);
        sViewsWithIds.put(R.id.emptyStateTags, 4);
        sViewsWithIds.put(R.id.emptyStateEvent, 5);
        sViewsWithIds.put(R.id.tags, 6);
        sViewsWithIds.put(R.id.events, 7);
        sViewsWithIds.put(R.id.loader, 8);
    }
    public long mDirtyFlags = -1L;

    public EventsTabsBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * The argument order follows the base constructor, not slot order: slot 5 comes first as
     * emptyStateEvent, and slot 0, the root, goes in sixth as rootLayout.
     */
    private EventsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EventsEmptyState) bindings[5]
                , (TagsEmptyState) bindings[4]
                , (TextView) bindings[2]
                , (EventsRecycler) bindings[7]
                , (ProgressBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        // Runs after super so that rootLayout, filled from slot 0, is already assigned.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No layout expressions exist, so a binding pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
