/*
 * Binds the settings screen layout: mapBindings fills a 10-slot array once, and every one of the
 * nine mapped views is passed to the base class, so nothing is discarded. The only binding state
 * is one dirty bit, guarded by a lock on the instance. It is set to 0x1 when the binding is built
 * or invalidated and cleared when executeBindings runs. No variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.views.LogoutConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.SettingSwitchItem;

public final class SettingsFragmentBindingImpl extends SettingsBindingBase  {
    /**
     * Slots 1 to 9 hold the settings rows and the logout dialog. Slot 4 (notificationSettings) is
     * the only one cast to SettingSwitchItem below; slot 9 is the dialog and the rest are
     * SettingClickItem.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.zalrenia.ski.R.id.loginSettings, 1);
        viewIdMap.put(com.zalrenia.ski.R.id.myProfileSettings, 2);
        viewIdMap.put(com.zalrenia.ski.R.id.referralSettings, 3);
        viewIdMap.put(com.zalrenia.ski.R.id.notificationSettings, 4);
        viewIdMap.put(com.zalrenia.ski.R.id.followedTagsSettings, 5);
        viewIdMap.put(com.zalrenia.ski.R.id.languageSettings, 6);
        viewIdMap.put(com.zalrenia.ski.R.id.myAccountSettings, 7);
        viewIdMap.put(com.zalrenia.ski.R.id.logoutSettings, 8);
        viewIdMap.put(com.zalrenia.ski.R.id.logoutConfirmationDialog, 9);
    }

    public long mDirtyFlags = -1L;

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, starting 5, 6, 1, 9. Any
        // change to the ids must keep each cast matching its slot and its parameter.
        super(bindingComponent, root, (SettingClickItem) bindings[5],
            (SettingClickItem) bindings[6],
            (SettingClickItem) bindings[1],
            (LogoutConfirmationDialog) bindings[9],
            (SettingClickItem) bindings[8],
            (SettingClickItem) bindings[7],
            (SettingClickItem) bindings[2],
            (SettingSwitchItem) bindings[4],
            (SettingClickItem) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(com.zalrenia.ski.R.id.dataBinding, this);
        // Mark everything dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Setting the bit first keeps hasPendingBindings true until the scheduled executeBindings
        // clears it.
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
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
