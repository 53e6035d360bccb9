/*
 * Drives the Settings area end to end: the settings rows and logout, language choices and their
 * effect on the next launch, editing and publishing the host's profile with a photo upload,
 * verification links, referral sharing and the giveaway form. Tests navigate through MainActivity
 * and act on bindings of the custom row views and fragments. They then check three places: the UI,
 * the app's stored preferences through PreferenceStore or shared preferences, and the test server
 * through SettingsProbe. Robolectric shadows give access to toasts, the clipboard, picked images
 * and started activities. Checks that something did not happen first idle the looper for a fixed
 * time with idleFor.
 */
package com.zalrenia.ski

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import com.zalrenia.ski.fragments.GiveAwayRegisterFragment
import org.junit.Assert.assertNull
import app.ui.AreYouSureDialog
import com.zalrenia.ski.fragments.MyProfileFragment
import com.zalrenia.ski.fragments.SettingsLanguageFragment
import java.io.File
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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

    /**
     * Switches to the settings tab and waits until the fragment is shown and its login row exists,
     * so the row lookups that follow find their views.
     */
    private fun MainActivity.openSettings() {
        view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { currentFragment is SettingsFragment && findViewById<View>(R.id.loginSettings) != null }
    }

    /** Runs the main looper for a while, to see that something does NOT happen. */
    private fun idleFor(ms: Long) {
        // The condition turns true only once the wall clock passes this deadline; the larger value
        // passed to waitUntil leaves 5 seconds beyond it, e.g. idleFor(1_000) passes 6_000.
        val end = System.currentTimeMillis() + ms
        waitUntil(ms + 5_000) { System.currentTimeMillis() >= end }
    }

    /**
     * Settings rows are SettingClickItem views; title reads their bound title text and tap clicks
     * their holder view to trigger the row.
     */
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
        // Logged in, logout replaces login, and the followed tags row carries its title.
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
        // The confirmation is a view in the activity's layout, not a Dialog window, so it is
        // checked by visibility and hides again after the logout button.
        val dialog = activity.view<LogoutConfirmationDialog>(R.id.logoutConfirmationDialog)
        assertEquals(View.VISIBLE, dialog.visibility)
        dialog.binding.logoutButton.performClick()
        waitUntil { activity.row(R.id.loginSettings).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.visibility)
        // The logged-in session is gone (the refresh registers a fresh anonymous one).
        assertNotEquals(sessionToken, koin<PreferenceStore>().getStringOrNull("token"))
        assertEquals(View.GONE, activity.row(R.id.logoutSettings).visibility)
    }

    @Test fun j24_languagesAreStoredAndTheAppLanguageAppliesOnTheNextStart() {
        val activity = launch()
        activity.openSettings()
        // A finger on the row opens its own screen (each row is as tall as its content).
        activity.touch(activity.row(R.id.languageSettings))
        waitUntil { activity.currentFragment is SettingsLanguageFragment }
        // With nothing stored, the screen shows the language the app runs in.
        assertTrue(activity.view<RadioButton>(R.id.button_labels_english).isChecked)
        // Description language English and screen language Serbian are set separately; the screen
        // language is deferred to the next start, which the toast announces.
        activity.view<RadioButton>(R.id.event_description_english).performClick()
        activity.view<RadioButton>(R.id.button_labels_srpski).performClick()
        HostStart.waitUntil { true }
        assertEquals(context.getString(R.string.screens_language_on_restart), ShadowToast.getTextOfLatestToast())
        // Committed to the app's shared preferences.
        val stored = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("sr", stored.getString("chosenlanguage", null))
        assertEquals("en", stored.getString("chosenDeslanguage", null))
        // The next start applies Serbian (Latin script, Serbia) to the activity.
        val next = launch()
        val locale = next.resources.configuration.locales[0]
        assertEquals("sr", locale.language)
        assertEquals("Latn", locale.script)
        assertEquals("RS", locale.country)
        // Reopened, the screen shows the stored choices.
        next.openSettings()
        next.row(R.id.languageSettings).tap()
        waitUntil { next.currentFragment is SettingsLanguageFragment }
        assertTrue(next.view<RadioButton>(R.id.button_labels_srpski).isChecked)
        assertTrue(next.view<RadioButton>(R.id.event_description_english).isChecked)
        // Its texts are Serbian; English again, and the next start is English.
        assertEquals(listOf("Događaji", "Pretraga", "Rezervacije", "Podešavanja"), next.tabTitles())
        assertEquals("Jezik", next.view<Toolbar>(R.id.my_toolbar).title.toString())
        // After choosing English here, the next launch shows English tab titles.
        next.view<RadioButton>(R.id.button_labels_english).performClick()
        HostStart.waitUntil { true }
        assertEquals(listOf("Events", "Search", "Reservations", "Settings"), launch().tabTitles())
    }

    /**
     * Reads the bottom navigation's menu item titles in menu order.
     */
    private fun MainActivity.tabTitles() = view<BottomNavigationView>(R.id.bottomNav_view).menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    @Test fun j25_myProfileLoadsEditsUploadsAPhotoAndSaves() {
        // A temporary directory is set as the storage location through the ski.firebase.storage
        // system property, so uploads can be found as files under it.
        val storage = Files.createTempDirectory("ski-storage").toFile()
        System.setProperty("ski.firebase.storage", storage.path)
        logIn("host@ski.example", "hosting123")
        val activity = launch()
        activity.openSettings()
        waitUntil { activity.row(R.id.myProfileSettings).visibility == View.VISIBLE }
        activity.row(R.id.myProfileSettings).tap()
        waitUntil { activity.currentFragment is MyProfileFragment }
        val fragment = activity.currentFragment as MyProfileFragment
        val b = fragment.binding
        // The host's profile is loaded into the fields, which start read-only.
        waitUntil { b.tagNameInput.text.toString() == "Dor\u0107ol Platz" }
        assertTrue(b.bio.text.startsWith("Culture centre"))
        assertEquals("https://instagram.com/dorcolplatz", b.instagramInput.text.toString())
        assertFalse(b.bio.isEnabled)

        // Edit: fields open, the button offers publishing; leaving now asks first.
        b.saveButton.performClick()
        assertEquals("Publish profile", b.saveButton.text.toString())
        assertTrue(b.bio.isEnabled)
        assertEquals(View.VISIBLE, b.editImage.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        HostStart.waitUntil { true }
        val ask = fragment.parentFragmentManager.findFragmentByTag("AreYouSureDialogFragment") as AreYouSureDialog
        assertEquals(context.getString(R.string.are_you_sure_edit_profile), ask.binding!!.messageText.text.toString())
        ask.binding!!.cancelButton.performClick()
        HostStart.waitUntil { true }
        assertTrue(activity.currentFragment is MyProfileFragment)

        // A photo picked from the gallery is uploaded to the storage under verified_profiles/.
        val photo = File(storage, "picked.png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())
        val photoUri = Uri.parse("content://media/external/images/media/7")
        shadowOf(context.contentResolver).registerInputStreamSupplier(photoUri) { photo.inputStream() }
        b.editImage.performClick()
        // Tapping the edit image starts an ACTION_PICK for a result; feeding RESULT_OK with the
        // URI back plays the gallery's answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photoUri))
        waitUntil { fragment.photoUrl != null && b.loader.visibility == View.GONE }
        // single() fails unless exactly one file was uploaded; the PNG source must land as a
        // non-empty .jpg.
        val uploaded = File(storage, "verified_profiles").listFiles()!!.single()
        assertTrue(uploaded.name.endsWith(".jpg") && uploaded.length() > 0)

        b.bio.setText("Courtyard concerts every weekend.")
        b.websiteInput.setText("https://platz.example")
        b.soundcloudInput.setText("https://soundcloud.com/platz")
        b.saveButton.performClick()
        // tagDetails is read by index: 0 the description, 1 the photo URL, 2 Instagram, 4
        // SoundCloud and 5 the website; index 3 is not checked here.
        waitUntil { SettingsProbe.tagDetails(server, 4)[0] == "Courtyard concerts every weekend." }
        val saved = SettingsProbe.tagDetails(server, 4)
        assertEquals(fragment.photoUrl, saved[1])
        assertEquals("https://instagram.com/dorcolplatz", saved[2])
        assertEquals("https://soundcloud.com/platz", saved[4])
        assertEquals("https://platz.example", saved[5])
        // After saving, the button offers editing again and the fields lock.
        assertEquals("Edit profile", b.saveButton.text.toString())
        assertFalse(b.bio.isEnabled)
        // Saved: back leaves without asking.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentFragment is SettingsFragment }
    }

    @Test fun j26_aVerificationCodeFromItsLinkVerifiesTheTag() {
        logIn()
        // The demo account starts with no verified tag.
        assertNull(SettingsProbe.verifiedTagId(server, "demo@ski.example"))
        // The verification link opens settings, which sends the code (tag_verify).
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.appserver.example/?ver=TRIO-5150"))
        // Launched with the link as its intent, the app goes to settings and sends the ver code;
        // the server then ties tag 7 to the account.
        val activity = launch(link)
        waitUntil { activity.currentFragment is SettingsFragment }
        waitUntil { SettingsProbe.verifiedTagId(server, "demo@ski.example") == 7L }
        // The result: the stored code is cleared and the verified user gets the my-profile row.
        waitUntil { activity.row(R.id.myProfileSettings).visibility == View.VISIBLE }
        // The code stored under verifyLink is cleared once the verification has gone through.
        assertNull(koin<PreferenceStore>().getStringOrNull("verifyLink"))
    }

    @Test fun j27_referralShowsItsCodeAndTheGiveawayFormChecksItsFields() {
        val activity = launch()
        activity.openSettings()
        activity.row(R.id.referralSettings).tap()
        waitUntil { activity.currentFragment is ReferralFragment }
        // The referral code appears in codeText, the copy button puts it on the clipboard as the
        // first clip item, and share starts a chooser whose wrapped intent carries it as
        // EXTRA_TEXT.
        assertEquals("ABCDEFG", activity.view<TextView>(R.id.codeText).text.toString())
        activity.view<View>(R.id.copyButton).performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("ABCDEFG", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.view<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("ABCDEFG", share.getStringExtra(Intent.EXTRA_TEXT))

        // The giveaway form reports the first invalid field: e-mail, then name, then surname.
        activity.navController.navigate(R.id.giveaway_register_fragment)
        waitUntil { activity.currentFragment is GiveAwayRegisterFragment }
        val confirm = activity.view<View>(R.id.confirm_button)
        // Each step leaves exactly one field wrong in turn: first the e-mail, then the cleared
        // name, then the surname, which is never filled in.
        activity.view<EditText>(R.id.name).setText("Ana")
        activity.view<EditText>(R.id.email).setText("ana@")
        confirm.performClick()
        assertEquals(context.getString(R.string.invalid_email_address_toast_text), ShadowToast.getTextOfLatestToast())
        activity.view<EditText>(R.id.email).setText("ana@ski.example")
        activity.view<EditText>(R.id.name).setText("")
        confirm.performClick()
        assertEquals(context.getString(R.string.name_missing_error), ShadowToast.getTextOfLatestToast())
        activity.view<EditText>(R.id.name).setText("Ana")
        confirm.performClick()
        assertEquals(context.getString(R.string.surname_missing_error), ShadowToast.getTextOfLatestToast())
    }

    @Test fun myProfileWithoutABioIsNotPublished() {
        logIn("host@ski.example", "hosting123")
        val activity = launch()
        activity.navController.navigate(R.id.my_profile_fragment)
        waitUntil { activity.currentFragment is MyProfileFragment }
        val b = (activity.currentFragment as MyProfileFragment).binding
        waitUntil { b.bio.text.isNotEmpty() }
        // The first click opens editing; the second, with an empty description, is the save
        // attempt that must be refused.
        b.saveButton.performClick()
        b.bio.setText("")
        b.saveButton.performClick()
        assertEquals(context.getString(R.string.error_text_my_profile_form), ShadowToast.getTextOfLatestToast())
        // Still editing; the server keeps the old description.
        assertEquals("Publish profile", b.saveButton.text.toString())
        assertTrue(b.bio.isEnabled)
        // Idling a second gives a save that was wrongly sent time to reach the server before its
        // description is checked.
        idleFor(1_000)
        assertTrue(SettingsProbe.tagDetails(server, 4)[0].startsWith("Culture centre"))
    }

    @Test fun aVerificationLinkIsNotSentForAnAlreadyVerifiedUser() {
        logIn("host@ski.example", "hosting123")
        // Launched from a verification link while logged in as the host, whose account already has
        // a verified tag.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.appserver.example/?ver=SUMADIJA-2024")))
        waitUntil { activity.currentFragment is SettingsFragment }
        waitUntil { activity.row(R.id.myProfileSettings).visibility == View.VISIBLE }
        // The idle second gives any send time to happen before the server and the stored code are
        // checked.
        idleFor(1_000)
        // The host keeps its own tag, and the code stays stored, unsent.
        assertEquals(4L, SettingsProbe.verifiedTagId(server, "host@ski.example"))
        assertEquals("SUMADIJA-2024", koin<PreferenceStore>().getStringOrNull("verifyLink"))
    }
}
