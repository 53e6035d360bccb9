/*
 * Fills the seven view fields of LoginBinding, including the SocialMediaFooter, from an inflated
 * fragment_log_in tree. The public constructor has mapBindings collect the views into an
 * eight-slot array. The private constructor casts them into place, stores itself on the root and
 * requests a first rebind. mDirtyFlags, read and written under the instance lock, is the only
 * binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

/**
 * Binds fragment_log_in: slot 0 is the root, slots 1 on come from sViewsWithIds.
 */
public final class LogInBinding extends LoginBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.emailInput, 2);
        sViewsWithIds.put(R.id.passwordLayout, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
        // These ids use underscores while the fields are loginButton and resetPassword; only the
        // slot number ties them together.
        sViewsWithIds.put(R.id.login_button, 5);
        sViewsWithIds.put(R.id.reset_password, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }

    public long mDirtyFlags = -1L;

    public LogInBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LogInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must be a SocialMediaFooter in the layout, or this cast throws
        // ClassCastException.
        super(bindingComponent, root
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.zalrenia.ski.views.SocialMediaFooter) bindings[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound from variables, so a pass only marks the binding clean.
     */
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

    /**
     * Marks the binding dirty again and queues a pass; hasPendingBindings stays true until it
     * runs.
     */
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
