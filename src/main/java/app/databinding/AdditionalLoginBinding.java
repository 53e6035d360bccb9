/*
 * Fills the six view fields of FragmentAdditionalLoginBinding from an inflated additional_login
 * tree. The public constructor has mapBindings collect the views into a seven-slot array. The
 * private constructor casts each slot into its field, tags the root and requests a first rebind.
 * With no layout variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

/**
 * Binds additional_login: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class AdditionalLoginBinding extends FragmentAdditionalLoginBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.lastNameInput, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
    }

    /**
     * Nonzero means a pass is pending; the constructor swaps this -1 for 1 before any read.
     */
    public long mDirtyFlags = -1L;

    public AdditionalLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six ids, so this count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdditionalLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view class in the layout throws ClassCastException here.
        super(bindingComponent, root
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id is refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
