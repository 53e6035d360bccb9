/*
 * Binds the password reset layout: mapBindings fills an 8-slot array once. Four slots become base
 * fields, while the title, description and resend text are cast and dropped. The only binding
 * state is a dirty bit, set to 0x1 at construction or by invalidateAll, cleared by
 * executeBindings, and read and written under a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class ResetPasswordBindingImpl extends ResetPasswordBindingBase  {
    /**
     * Slot numbers for layout ids, with the root at 0. resetButton is 5 and resendButton is 7;
     * resendText sits between them at 6 and is not kept.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.description, 3);
        viewIdMap.put(R.id.emailInput, 4);
        viewIdMap.put(R.id.resetButton, 5);
        viewIdMap.put(R.id.resendText, 6);
        viewIdMap.put(R.id.resendButton, 7);
    }

    public long mDirtyFlags = -1L;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 feeds resendButton and slot 5 feeds resetButton, matching the base constructor's
        // parameter order; swapping them would swap the two fields.
        super(bindingComponent, root, (ImageView) bindings[1],
            (EditText) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[5]
        );
        // Views the binding does not keep are still type-checked
        TextView description = (TextView) bindings[3];
        TextView resendText = (TextView) bindings[6];
        TextView title = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
