/*
 * Binds the password form: mapBindings gathers seven views, and the constructor passes the slot-5
 * button and the two password inputs to the base class and casts the title, input container and
 * error label as locals. The dirty flag is 0x1 after construction or invalidateAll and 0 once
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class PasswordFormBinding extends PasswordFormBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the highest slot, 6 for R.id.error, gives the array
        // size of 7 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit_texts, 2);
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.confirmPasswordInput, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.error, 6);
    }
    public long mDirtyFlags = -1L;

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are titleView, passwordInput and confirmPasswordInput in that order,
        // so slot 5 lands in titleView, slot 3 in passwordInput and slot 4 in
        // confirmPasswordInput.
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
        );
        ConstraintLayout editTexts = (ConstraintLayout) bindings[2];
        TextView error = (TextView) bindings[6];
        TextView title = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass through the library; the flag set just before keeps
        // hasPendingBindings true until that pass runs.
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
