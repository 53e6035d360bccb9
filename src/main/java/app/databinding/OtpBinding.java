/*
 * Binds a layout with a LinearLayout root: a title, an input field and a resend text. The
 * constructor finds them through the id-to-slot table and passes them to OtpBindingBase. It then
 * tags the root with this binding and schedules a pass, which clears mDirtyFlags so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class OtpBinding extends OtpBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(R.id.otpInputField, 2);
        viewIndexes.put(R.id.resend_otp, 3);
    }

    public long mDirtyFlags = -1L;

    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private OtpBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Slot 2 must be an EditText (otpInputField), while slot 3 (resend_otp) and slot 1 (title)
        // are TextViews; any other view type in the layout fails the cast.
        super(iBindingComponent, _root, (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 before requestRebind makes hasPendingBindings report true until
        // the scheduled executeBindings clears it.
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
