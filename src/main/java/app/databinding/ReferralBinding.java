/*
 * Fills FragmentReferralBinding's code text, copy button and share button from an inflated
 * fragment_referral tree. mapBindings gathers them into a four-slot array, and the private
 * constructor casts and assigns them. mDirtyFlags, guarded by the instance lock, marks whether a
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalrenia.ski.R;

import databinding.FragmentReferralBinding;

/**
 * Binds fragment_referral: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class ReferralBinding extends FragmentReferralBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeText, 1);
        sViewsWithIds.put(R.id.copyButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
    }

    public long mDirtyFlags = -1L;

    public ReferralBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three slots are cast to TextView, so the layout's copy and share controls must be a
        // TextView or a subclass of it.
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
     * True from construction until the first executeBindings, and again after each invalidateAll.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are watched, so changes never schedule a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
