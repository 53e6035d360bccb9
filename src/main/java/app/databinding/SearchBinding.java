/*
 * Binds a layout with a ConstraintLayout root, an input field and a results list. The id table
 * drives mapBindings to fill a 4-slot array, and the constructor casts the EditText and
 * RecyclerView for SearchBindingBase. It then tags the root with this binding and schedules one
 * pass that clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class SearchBinding extends SearchBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // R.id.custom_dialog_text maps to slot 1 here as well; slot 2 holds the input field and
        // slot 3 the results list.
        viewIndexes.put(R.id.custom_dialog_text, 1);
        viewIndexes.put(R.id.input_text, 2);
        viewIndexes.put(R.id.results, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // The EditText in slot 2 becomes inputText and the RecyclerView in slot 3 becomes results;
        // a different view type at either id fails the cast.
        super(iBindingComponent, _root, (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
