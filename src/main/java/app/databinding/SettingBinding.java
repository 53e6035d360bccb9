/*
 * Binds a settings row with a ConstraintLayout root. Four ids map to slots 1 to 4, and mapBindings
 * fills a 5-slot array from which the constructor casts an ImageButton, a plain View, an ImageView
 * and a TextView for SettingBindingBase. Afterwards it stores itself on the root and requests a
 * rebind, and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class SettingBinding extends SettingBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Slots 1 to 4 hold the holder view, icon, title and click button; the root
        // ConstraintLayout is slot 0.
        viewIndexes.put(R.id.settingHolder, 1);
        viewIndexes.put(R.id.settingIcon, 2);
        viewIndexes.put(R.id.settingsTitle, 3);
        viewIndexes.put(R.id.settingClickButton, 4);
    }

    public long mDirtyFlags = -1L;

    public SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private SettingBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // The base constructor takes the click button first, so slot 4 leads, followed by slots 1,
        // 2 and 3.
        super(iBindingComponent, _root, (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
