/*
 * Binds fragment_verification with only its root: sViewsWithIds is empty, so mapBindings fills a
 * single slot. The constructor still clears the root's tag, stores the binding on it and queues
 * one rebind, which only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

/**
 * Binds fragment_verification: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class VerificationBinding extends FragmentVerificationBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Empty, so no child view gets a slot.
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public VerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FragmentVerificationBinding takes no view fields, only the root.
        super(bindingComponent, root);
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

    /**
     * True between construction or invalidateAll and the next executeBindings.
     */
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
     * No variables, so every id is refused.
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
