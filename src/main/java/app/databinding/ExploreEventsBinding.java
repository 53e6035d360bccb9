/*
 * Binds a layout with a LinearLayout root and two text views. mapBindings fills a 3-slot array
 * from the inflated tree, and the constructor casts the slots for ExploreEventsBindingBase, tags
 * the root with this binding and schedules the first pass. mDirtyFlags stays 1 until
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class ExploreEventsBinding extends ExploreEventsBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.text, 1);
        viewIndexes.put(R.id.exploreEvents, 2);
    }

    public long mDirtyFlags = -1L;

    public ExploreEventsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private ExploreEventsBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 2 (R.id.exploreEvents) becomes exploreEvents and
        // slot 1 (R.id.text) becomes labelText.
        super(iBindingComponent, _root, (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This reads the field the base constructor just set, so it has to come after the super
        // call; a null slot 0 would throw here.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
