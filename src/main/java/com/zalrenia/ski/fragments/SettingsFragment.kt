@file:Suppress("UNCHECKED_CAST")

package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBindingBase
import app.event.Result
import app.users.LoginAndVerifiedStatus
import app.ui.handlers.SettingsOpenAccountHandler
import app.ui.handlers.SettingsOpenProfileHandler
import app.ui.handlers.SettingsOpenReferralHandler
import app.viewmodels.LogoutAction
import app.viewmodels.SettingsViewModel
import app.viewmodels.ToggleNotificationsCoroutine
import com.zalrenia.ski.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The settings tab: my profile, followed tags, language, account (log-in) and referral rows, the
 * notifications switch, and log-out after its confirmation panel.
 */
class SettingsFragment : SkiFragment() {
    val viewModel: SettingsViewModel by inject()
    private lateinit var binding: SettingsBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        setToolbarTitle(getString(R.string.screens_settings))
        showToolbar()
        showBottomNavigation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows inflate their content when attached, so they are bound once attached.
        view.post { if (view.isAttachedToWindow) bindRows() }
        // A verification link (MainActivity stores its "ver" code as "verifyLink") is sent with
        // tag_verify; on success the stored code is cleared and the verified state refreshed.
        viewModel.settings.getStringOrNull("verifyLink")?.let { viewModel.verifyTag(it) }
    }

    private fun bindRows() {
        val icon = R.drawable.screens_ic_tab_settings
        // Rows as SettingsFragmentBindingImpl wires them: aboutItem is myProfileSettings,
        // accountItem followedTagsSettings, notificationsItem languageSettings, languageItem
        // loginSettings, helpItem myAccountSettings, deleteAccountItem referralSettings,
        // privacyItem logoutSettings.
        binding.aboutItem.bind(getString(R.string.screens_my_profile), icon, SettingsOpenProfileHandler(this) as (View) -> Unit)
        binding.accountItem.bind(getString(R.string.screens_followed_tags), icon) {
            findNavController().navigate(R.id.action_navigation_settings_fragment_to_followed_tags_fragment)
        }
        binding.notificationsItem.bind(getString(R.string.screens_language), icon) {
            findNavController().navigate(R.id.action_navigation_settings_fragment_to_settings_language_fragment)
        }
        binding.languageItem.bind(getString(R.string.screens_log_in), icon, SettingsOpenAccountHandler(this) as (View) -> Unit)
        binding.helpItem.bind(getString(R.string.screens_my_account), icon, SettingsOpenAccountHandler(this) as (View) -> Unit)
        binding.deleteAccountItem.bind(getString(R.string.screens_referral), icon, SettingsOpenReferralHandler(this) as (View) -> Unit)
        binding.privacyItem.bind(getString(R.string.screens_log_out), icon) {
            binding.logoutDialog.isVisible = true
        }
        binding.logoutDialog.isVisible = false
        // Rows follow the user's state: log in when logged out; account, notifications and log
        // out when logged in; my profile for a verified tag.
        viewModel.userState.liveData.observe(viewLifecycleOwner) { state ->
            val status = (state as? Result.EventScreenDataState<*, *>)?.data as? LoginAndVerifiedStatus
            val loggedIn = status?.isSuccessfullyLoggedIn == true
            binding.languageItem.isVisible = !loggedIn
            binding.helpItem.isVisible = loggedIn
            binding.switchItem.isVisible = loggedIn
            binding.privacyItem.isVisible = loggedIn
            binding.aboutItem.isVisible = status?.isSuccessfullyVerified == true
        }
        binding.logoutDialog.binding.closeButton.setOnClickListener { binding.logoutDialog.isVisible = false }
        binding.logoutDialog.binding.logoutButton.setOnClickListener {
            binding.logoutDialog.isVisible = false
            viewModel.scope.launch { LogoutAction(viewModel).invoke() }
        }

        val switch = binding.switchItem.binding
        switch.titleText.text = getString(R.string.screens_notifications)
        viewModel.notificationsEnabled.liveData.observe(viewLifecycleOwner) { enabled ->
            binding.switchItem.setSwitchState(enabled == true)
        }
        switch.toggleSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked != viewModel.settings.getBoolean("notificationsEnabled", true)) {
                viewModel.settings.putBoolean("notificationsEnabled", checked)
                viewModel.notificationsEnabled.trySetValue(checked)
                viewModel.scope.launch { ToggleNotificationsCoroutine(viewModel, checked).run() }
            }
        }
    }
}
