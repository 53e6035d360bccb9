/*
 * Connects an inflated dialog layout with a LinearLayout root to its base binding. A static table
 * maps three view ids to array slots, and the constructor reads the views out of those slots and
 * passes them up. mDirtyFlags records whether a binding pass is still due; with no variables or
 * observed fields, a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class CustomDialogBinding extends AreYouSureBinding  {

    public static final SparseIntArray viewIndexes;

    static {
        // Slot 0 belongs to the root view, so the ids start at 1; with the root that makes the 4
        // slots requested below.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.custom_dialog_text, 1);
        viewIndexes.put(R.id.custom_dialog_ok_button, 2);
        viewIndexes.put(R.id.custom_dialog_cancel_button, 3);
    }

    public long mDirtyFlags = -1L;

    public CustomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private CustomDialogBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Slots are passed as 3, 2, 1 (cancel button, ok button, text) to match the base
        // constructor's parameter order. A layout that changes one of these views away from
        // TextView throws ClassCastException here.
        super(iBindingComponent, _root, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding finds it for
        // an already bound view.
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
