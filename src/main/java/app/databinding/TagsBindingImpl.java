/*
 * Binds the tags layout: mapBindings fills a 5-slot array once. The root and two mapped views
 * become base fields, while the search input and tooltip anchor are cast and dropped. A dirty bit,
 * read and written under a lock on the instance, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;
import com.zalrenia.ski.views.TagsEmptyState;

public final class TagsBindingImpl extends TagsBindingBase  {
    /**
     * Slot 0 is the root. R.id.tags lands at 4 and is cast to RecyclerView for tagsRecycler, and
     * R.id.emptyState at 3 becomes emptyState.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchInput, 1);
        viewIdMap.put(R.id.center_for_tooltip, 2);
        viewIdMap.put(R.id.emptyState, 3);
        viewIdMap.put(R.id.tags, 4);
    }

    public long mDirtyFlags = -1L;

    public TagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private TagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slot 0 (the root) is kept, as the rootLayout field.
        super(bindingComponent, root, (TagsEmptyState) bindings[3],
            (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[4]
        );
        // Views the binding does not keep are still type-checked
        View centerForTooltip = (View) bindings[2];
        EditText searchInput = (EditText) bindings[1];
        // rootLayout is the slot 0 root view, so this clears the root's tag through the kept
        // field.
        this.rootLayout.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout binds no variables
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
