/*
 * Binds a single setting row: mapBindings gathers six views, and the constructor passes the icon,
 * switch, description and title to its superclass and casts the holder view locally. Construction
 * and invalidateAll set the dirty flag to 0x1 and request a rebind, and executeBindings only
 * resets it, since the row declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrenia.ski.R;

public final class SettingItemBinding extends PreferenceSwitchBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingHolder, 1);
        sViewsWithIds.put(R.id.settingIcon, 2);
        sViewsWithIds.put(R.id.settingsTitle, 3);
        sViewsWithIds.put(R.id.settingsDescription, 4);
        sViewsWithIds.put(R.id.settingSwitch, 5);
    }
    public long mDirtyFlags = -1L;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is icon, switch, description, title, so slot 4
        // (R.id.settingsDescription) comes before slot 3 (R.id.settingsTitle); both are TextView,
        // so reversing them would still compile.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (SwitchMaterial) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // The holder is cast only to View, so any widget type under R.id.settingHolder passes this
        // cast.
        View settingHolder = (View) bindings[1];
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false because no observable field is registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
