package com.zalrenia.ski

import android.view.View
import backend.SettingsProbe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrenia.ski.fragments.ReferralFragment
import com.zalrenia.ski.fragments.SettingsFragment
import com.zalrenia.ski.views.LogoutConfirmationDialog
import com.zalrenia.ski.views.SettingClickItem
import com.zalrenia.ski.views.SettingSwitchItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.PreferenceStore

/** J23 to J27: settings, language, my profile, verification, referral and giveaway. */
class SettingsTest : SkiTestBase() {

    private fun MainActivity.openSettings() {
        view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { currentFragment is SettingsFragment && findViewById<View>(R.id.loginSettings) != null }
    }

    private fun MainActivity.row(id: Int): SettingClickItem = view(id)
    private fun SettingClickItem.title() = binding.settingsTitle.text.toString()
    private fun SettingClickItem.tap() = binding.settingHolder.performClick()

    @Test fun j23_settingsRowsFollowTheUserAndLeadToTheirScreens() {
        val activity = launch()
        activity.openSettings()
        // Logged out: only log in, followed tags, language and referral.
        waitUntil { activity.row(R.id.loginSettings).title() == "Log in" }
        assertEquals(View.VISIBLE, activity.row(R.id.loginSettings).visibility)
        assertEquals(View.GONE, activity.row(R.id.logoutSettings).visibility)
        assertEquals(View.GONE, activity.row(R.id.myProfileSettings).visibility)
        assertEquals("Language", activity.row(R.id.languageSettings).title())
        activity.row(R.id.loginSettings).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.login_fragment }
        activity.navController.popBackStack()
        waitUntil { activity.currentFragment is SettingsFragment }

        logIn()
        activity.navController.popBackStack()
        activity.openSettings()
        waitUntil { activity.row(R.id.logoutSettings).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.row(R.id.loginSettings).visibility)
        assertEquals("Followed tags", activity.row(R.id.followedTagsSettings).title())
        // (Followed tags' own screen is the tags area's; its row title is checked here.)
        activity.row(R.id.referralSettings).tap()
        waitUntil { activity.currentFragment is ReferralFragment }
        activity.navController.popBackStack()
        waitUntil { activity.currentFragment is SettingsFragment }

        // The notifications switch sends toggle_push_notifications.
        val switch = activity.view<SettingSwitchItem>(R.id.notificationSettings).binding.toggleSwitch
        waitUntil { activity.view<View>(R.id.notificationSettings).visibility == View.VISIBLE }
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil { !SettingsProbe.pushEnabled(server, "demo@ski.example") }
        assertFalse(switch.isChecked)

        // Log out after the confirmation clears the stored session and shows "Log in" again.
        val sessionToken = koin<PreferenceStore>().getStringOrNull("token")
        activity.row(R.id.logoutSettings).tap()
        val dialog = activity.view<LogoutConfirmationDialog>(R.id.logoutConfirmationDialog)
        assertEquals(View.VISIBLE, dialog.visibility)
        dialog.binding.logoutButton.performClick()
        waitUntil { activity.row(R.id.loginSettings).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.visibility)
        // The logged-in session is gone (the refresh registers a fresh anonymous one).
        assertNotEquals(sessionToken, koin<PreferenceStore>().getStringOrNull("token"))
        assertEquals(View.GONE, activity.row(R.id.logoutSettings).visibility)
    }
}
