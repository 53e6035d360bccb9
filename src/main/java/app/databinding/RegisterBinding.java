/*
 * Binds a form layout with a ScrollView root. Eight view ids map to slots 1 to 8, and the
 * constructor casts three EditTexts, a SocialMediaFooter, a TextView and the root ScrollView for
 * RegisterBindingBase. It then tags the root with this binding and schedules one pass, which only
 * resets mDirtyFlags because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class RegisterBinding extends RegisterBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.zalrenia.ski.R.id.title, 1);
        viewIndexes.put(com.zalrenia.ski.R.id.edit_texts, 2);
        viewIndexes.put(com.zalrenia.ski.R.id.emailInput, 3);
        viewIndexes.put(com.zalrenia.ski.R.id.passwordInput, 4);
        viewIndexes.put(com.zalrenia.ski.R.id.confirmPasswordInput, 5);
        viewIndexes.put(com.zalrenia.ski.R.id.register_button, 6);
        viewIndexes.put(com.zalrenia.ski.R.id.footer, 7);
        viewIndexes.put(com.zalrenia.ski.R.id.error, 8);
    }

    public long mDirtyFlags = -1L;

    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: confirm password (5),
        // email (3), footer (7), password (4), register button (6), then the root ScrollView (0).
        super(iBindingComponent, _root, (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.zalrenia.ski.views.SocialMediaFooter) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        // Runs after super so scrollView is already assigned; it clears the root view's tag.
        this.scrollView.setTag(null);
        _root.setTag(com.zalrenia.ski.R.id.dataBinding, this);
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
