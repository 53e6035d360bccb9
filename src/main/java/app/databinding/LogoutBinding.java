/*
 * Binds a layout with a ConstraintLayout root: three ids map to slots 1 to 3, and mapBindings
 * fills a 4-slot array from the inflated view tree. The constructor casts an ImageView and a
 * TextView out of it for LogoutBindingBase, marks the binding dirty and requests a rebind.
 * executeBindings only resets mDirtyFlags, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class LogoutBinding extends LogoutBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.close_button, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(R.id.logoutButton, 3);
    }

    public long mDirtyFlags = -1L;

    public LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private LogoutBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Unlike the other bindings, this base constructor takes the root first and the binding
        // component last. Slot 1 (close_button) is the ImageView and slot 3 (logoutButton) is the
        // TextView.
        super(_root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , iBindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // for an already bound view.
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
