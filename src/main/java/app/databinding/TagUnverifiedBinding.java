/*
 * Fills FragmentTagUnverifiedBinding's follow button, vote text and button, event RecyclerView and
 * EventsEmptyState from an inflated fragment_tag_unverified tree. mapBindings gathers them into a
 * six-slot array. The private constructor casts them into place, stores the binding on the root
 * and queues a first rebind, whose only effect is clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

/**
 * Binds fragment_tag_unverified: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class TagUnverifiedBinding extends FragmentTagUnverifiedBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followButton, 1);
        sViewsWithIds.put(R.id.voteText, 2);
        sViewsWithIds.put(R.id.voteButton, 3);
        sViewsWithIds.put(R.id.eventRecycler, 4);
        sViewsWithIds.put(R.id.emptyStateEvent, 5);
    }

    public long mDirtyFlags = -1L;

    public TagUnverifiedBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TagUnverifiedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 need a RecyclerView and an EventsEmptyState in the layout; any other class
        // throws ClassCastException here.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zalrenia.ski.views.EventsEmptyState) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After this tag, the binding can be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Resets the flag to 1 and queues a pass, so hasPendingBindings reports true until it runs.
     */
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
