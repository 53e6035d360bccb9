/*
 * Holds the nine parts of a settings screen (seven clickable items, one switch item and a logout
 * confirmation dialog) as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.views.LogoutConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.SettingSwitchItem;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final SettingClickItem accountItem;
    public final SettingClickItem notificationsItem;
    public final SettingClickItem languageItem;
    public final LogoutConfirmationDialog logoutDialog;
    public final SettingClickItem privacyItem;
    public final SettingClickItem helpItem;
    public final SettingClickItem aboutItem;
    public final SettingSwitchItem switchItem;
    public final SettingClickItem deleteAccountItem;
    /**
     * Seven parameters share the SettingClickItem type, so their order from accountItem to
     * deleteAccountItem is checked only by position, and a misordered call still compiles.
     */
    public SettingsBindingBase(Object bindingComponent, View root, SettingClickItem accountItem, SettingClickItem notificationsItem, SettingClickItem languageItem, LogoutConfirmationDialog logoutDialog, SettingClickItem privacyItem, SettingClickItem helpItem, SettingClickItem aboutItem, SettingSwitchItem switchItem, SettingClickItem deleteAccountItem) {
        // Registers 0 observed fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.accountItem = accountItem;
        this.notificationsItem = notificationsItem;
        this.languageItem = languageItem;
        this.logoutDialog = logoutDialog;
        this.privacyItem = privacyItem;
        this.helpItem = helpItem;
        this.aboutItem = aboutItem;
        this.switchItem = switchItem;
        this.deleteAccountItem = deleteAccountItem;
    }
}
