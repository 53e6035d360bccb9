/*
 * Robolectric tests that drive MainActivity's account screens by typing and tapping. They check
 * the results in the app's preferences, in its repositories and in the requests the backend
 * recorded. Extension helpers on MainActivity type, click and wait for a fragment, and
 * waitForDialog reads and closes the newest alert so a test can compare its text. Tests that log
 * in check the stored token and the IS_LOGGED_IN flag. Several then call UsersRepository directly
 * to prove that the server side changed.
 */
package com.zalrenia.ski

import android.app.Dialog
import android.content.Intent
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.event.Event
import app.event.Outcome
import app.users.UsersRepository
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrenia.events.EventRepository
import com.zalrenia.ski.fragments.AdditionalUserInformationFragment
import com.zalrenia.ski.fragments.EventListFragment
import com.zalrenia.ski.fragments.ForgotPasswordFragment
import com.zalrenia.ski.fragments.LoginFragment
import com.zalrenia.ski.fragments.OtpFragment
import com.zalrenia.ski.fragments.RegisterFragment
import com.zalrenia.ski.fragments.ResetPasswordFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceStore

/** J12 to J16: log in, register, additional details, phone OTP, forgotten and reset password. */
class AccountTest : SkiTestBase() {

    /**
     * Sets the text directly, so the field's text watchers run just as they would for typing.
     */
    private fun MainActivity.type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        waitUntil { true }
    }

    private fun MainActivity.click(id: Int) {
        // performClick returns true only when a click listener ran, so a tap with no handler fails
        // the test and names the view's resource entry.
        assertTrue("view ${resources.getResourceEntryName(id)} not clickable", view<View>(id).performClick())
        waitUntil { true }
    }

    /**
     * isInstance also matches subclasses of the given screen class.
     */
    private fun MainActivity.waitFor(screen: Class<*>) = waitUntil { screen.isInstance(currentFragment) }

    /** The alert the screen shows next (after [before]), as "title: message". */
    private fun waitForDialog(before: Dialog? = null): String {
        // Waits for the newest dialog to be a showing AppCompat AlertDialog other than before.
        // Passing the earlier alert lets a test wait for a second alert even while the first one
        // is still the latest dialog.
        waitUntil { ShadowDialog.getLatestDialog().let { it is androidx.appcompat.app.AlertDialog && it !== before && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // Both texts are read through AppCompat's own view ids; a missing view puts the word null
        // into the returned string.
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text
        // Closing the alert means it no longer counts as showing, and it leaves the screen ready
        // for the next tap.
        dialog.dismiss()
        waitUntil { true }
        return "$title: $message"
    }

    /** Settings tab, then its "log in" row (shown while logged out). */
    private fun MainActivity.openLogin() {
        // Selecting the settings tab switches screens, and the row is waited for because it only
        // appears once that screen is shown.
        view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { findViewById<View>(R.id.loginSettings)?.isShown == true }
        // The tap goes to the row's inner settingHolder view, not to the row itself.
        view<View>(R.id.loginSettings).findViewById<View>(R.id.settingHolder).performClick()
        waitFor(LoginFragment::class.java)
    }

    /** Settings tab, its "log out" row and the confirmation. */
    private fun MainActivity.logOut() {
        view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { findViewById<View>(R.id.logoutSettings)?.isShown == true }
        view<View>(R.id.logoutSettings).findViewById<View>(R.id.settingHolder).performClick()
        click(R.id.logoutButton)
        // The log-out is confirmed by the stored flag turning false, not by any screen.
        waitUntil { !prefs.getBoolean("IS_LOGGED_IN", false) }
    }

    /** The Google button, with Google's screen picking [address]: the app logs in as that account. */
    private fun MainActivity.googleLogInAs(address: String) {
        // The property chooses the account that the Google step returns; finally clears it even
        // when the click fails, so later tests do not see it.
        System.setProperty("ski.google.account", address)
        try { click(R.id.googleLogin) } finally { System.clearProperty("ski.google.account") }
        waitFor(EventListFragment::class.java)
        // The last successful register_google request must carry the chosen address, and its
        // answer must contain the token now stored, so the stored session came from that response.
        val sent = server.received().last { it.path == "/api/v1/users/register_google" && it.status == 200 }
        assertTrue(sent.body, sent.body.contains(address))
        assertTrue(sent.answer.contains(prefs.getStringOrNull("token")!!))
    }

    /**
     * These are getters, so every read calls koin again instead of keeping one instance.
     */
    private val prefs get() = koin<PreferenceStore>()
    private val users get() = koin<UsersRepository>()

    /**
     * The cast throws when the repository returns an error outcome, which fails the test instead
     * of returning a missing event.
     */
    private fun event(id: Long): Event =
        (runBlocking { koin<EventRepository>().getSpecificEvent(id) } as Outcome.ApiResultSuccess).data

    @Test fun j12_logInWithEmailShowsServerErrorsThenGoesHome() {
        val activity = launch()
        activity.openLogin()
        // The token held before logging in, kept for comparison with the one that the log-in
        // stores.
        val anonymousToken = prefs.getStringOrNull("token")

        activity.type(R.id.emailInput, "demo@ski.example")
        activity.type(R.id.passwordInput, "wrong-password")
        // A tap on the field's eye icon shows the password, a second one hides it again.
        val password = activity.view<EditText>(R.id.passwordInput)
        // Touches 4 pixels in from the field's right edge, where the eye icon sits.
        activity.touch(password, password.width - 4f)
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        activity.touch(password, password.width - 4f)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        activity.click(R.id.login_button)
        // The right address with a wrong password gets the server's wrong-password alert.
        assertEquals("Wrong e-mail or password: The e-mail and password combination is not correct.", waitForDialog())

        activity.type(R.id.emailInput, "nobody@ski.example")
        // Keeps the first alert so the next wait needs a different dialog.
        val last = ShadowDialog.getLatestDialog()
        activity.click(R.id.login_button)
        assertEquals("No such user: No user is registered with this e-mail address.", waitForDialog(last))

        activity.type(R.id.emailInput, "demo@ski.example")
        activity.type(R.id.passwordInput, "skiing123")
        activity.click(R.id.login_button)
        activity.waitFor(EventListFragment::class.java)

        // The log-in's token is stored and later calls go out as the demo user.
        assertNotEquals(anonymousToken, prefs.getStringOrNull("token"))
        assertTrue(prefs.getBoolean("IS_LOGGED_IN", false))
        // The eligibility call goes out with the new token, so a true result shows that the
        // session belongs to the demo account.
        val eligible = runBlocking { users.isEligibleForReservation() }
        assertEquals(true, (eligible as Outcome.ApiResultSuccess).data)

        // Settings now offers the account row instead of "log in".
        activity.view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { activity.findViewById<View>(R.id.myAccountSettings)?.isShown == true }
        assertFalse(activity.view<View>(R.id.loginSettings).isShown)
    }

    @Test fun j12_logInWithTheServerUnreachableShowsTheGenericDialog() {
        val activity = launch()
        activity.openLogin()
        // The server is stopped after the log-in screen is open, so only the log-in request itself
        // fails to connect.
        server.stop()
        activity.type(R.id.emailInput, "demo@ski.example")
        activity.type(R.id.passwordInput, "skiing123")
        activity.click(R.id.login_button)
        // A failed connection gets the generic title with the try-again message, and the app stays
        // on the log-in screen.
        assertEquals(activity.getString(R.string.generic_error_dialog_title) + ": Please try again later.", waitForDialog())
        assertTrue(activity.currentFragment is LoginFragment)
    }

    @Test fun j12_logInAskedForByAReservationGoesOnToIt() {
        val activity = launch()
        val reservable = event(1)
        // What the event screen's reserve button does for a logged-out user (EventOpenLoginAction).
        activity.navController.navigate(R.id.login_fragment, bundleOf("arg_event" to reservable))
        activity.waitFor(LoginFragment::class.java)
        activity.type(R.id.emailInput, "demo@ski.example")
        activity.type(R.id.passwordInput, "skiing123")
        activity.click(R.id.login_button)
        // After the log-in the app goes to the reserve screen, and the event argument must be the
        // same event, compared by uid.
        waitUntil { activity.navController.currentDestination?.id == R.id.reserve_now_fragment }
        assertEquals(reservable.uid, (activity.navController.currentBackStackEntry!!.arguments!!.get("arg_event") as Event).uid)
    }

    @Test fun j12_userWithoutPhoneIsSentToAdditionalDetailsBeforeTheReservation() {
        val activity = launch()
        activity.navController.navigate(R.id.login_fragment, bundleOf("arg_event" to event(1)))
        activity.waitFor(LoginFragment::class.java)
        activity.type(R.id.emailInput, "newbie@ski.example")
        activity.type(R.id.passwordInput, "welcome123")
        activity.click(R.id.login_button)
        // This account goes to the additional-information screen instead of the reservation.
        activity.waitFor(AdditionalUserInformationFragment::class.java)
    }

    /** The app's call to [path] on the stand-in backend succeeded. */
    private fun answered(path: String) = server.received().any { it.path == "/api/v1/users/$path" && it.status == 200 }

    @Test fun j12_googleButtonLogsInThroughRegisterGoogle() {
        val activity = launch()
        activity.openLogin()
        // The first Google log-in, with the default account.
        activity.click(R.id.googleLogin) // Google's screen (stand-in) picks ski.google.account: demo@ski.example
        activity.waitFor(EventListFragment::class.java)
        assertTrue(answered("register_google"))
        // register_google matched the demo account by its address: its reservations are reachable.
        assertEquals(true, (runBlocking { users.isEligibleForReservation() } as Outcome.ApiResultSuccess).data)

        // Logged out, another account picked on Google's screen logs in as that account.
        activity.logOut()
        // After logging out the settings tab offers its log-in row again.
        activity.openLogin()
        activity.googleLogInAs("second@ski.example")
    }

    @Test fun j12_facebookButtonLogsInThroughRegisterFacebook() {
        val activity = launch()
        activity.openLogin()
        activity.click(R.id.facebookLogin) // Facebook's screen (stand-in) logs in ski.facebook.user
        activity.waitFor(EventListFragment::class.java)
        assertTrue(answered("register_facebook"))
        assertTrue(prefs.getBoolean("IS_LOGGED_IN", false))
    }

    /**
     * On the register screen, the same social buttons must register the account and log it in.
     */
    @Test fun j13_googleAndFacebookButtonsOnTheRegisterScreenRegister() {
        val activity = launch()
        activity.navController.navigate(R.id.register_fragment)
        activity.waitFor(RegisterFragment::class.java)
        activity.click(R.id.googleLogin)
        activity.waitFor(EventListFragment::class.java)
        assertTrue(answered("register_google"))
        // The default Google account is matched to the demo account, which may reserve.
        assertEquals(true, (runBlocking { users.isEligibleForReservation() } as Outcome.ApiResultSuccess).data)
        activity.logOut()
        activity.navController.navigate(R.id.register_fragment)
        activity.waitFor(RegisterFragment::class.java)
        activity.googleLogInAs("second@ski.example")

        activity.navController.navigate(R.id.register_fragment)
        activity.waitFor(RegisterFragment::class.java)
        activity.click(R.id.facebookLogin)
        // The Facebook request is waited for first, and then the move to the event list.
        waitUntil { answered("register_facebook") }
        activity.waitFor(EventListFragment::class.java)
        assertTrue(prefs.getBoolean("IS_LOGGED_IN", false))
    }

    @Test fun j13_registerChecksTheConfirmationThenRegisters() {
        val activity = launch()
        activity.openLogin()
        // The log-in screen's footer link opens the register screen.
        activity.click(R.id.secondaryFooterText)
        activity.waitFor(RegisterFragment::class.java)

        activity.type(R.id.emailInput, "fresh@ski.example")
        activity.type(R.id.passwordInput, "powder42")
        // A confirmation that differs by one character, used below to check that registering is
        // blocked.
        activity.type(R.id.confirmPasswordInput, "powder43")
        for (field in listOf(R.id.passwordInput, R.id.confirmPasswordInput).map { activity.view<EditText>(it) }) {
            activity.touch(field, field.width - 4f)
            // Masking with TYPE_MASK_VARIATION compares only the variation bits, so the text class
            // bits do not matter.
            assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.inputType and InputType.TYPE_MASK_VARIATION)
        }
        // With the two passwords different, the register button stays disabled.
        assertFalse(activity.view<View>(R.id.register_button).isEnabled)
        activity.type(R.id.confirmPasswordInput, "powder42")
        // A matching confirmation enables the button without any other change.
        assertTrue(activity.view<View>(R.id.register_button).isEnabled)
        activity.click(R.id.register_button)
        activity.waitFor(EventListFragment::class.java)

        assertTrue(prefs.getBoolean("IS_LOGGED_IN", false))
        // The account exists on the server: a fresh log-in with it succeeds.
        assertTrue(runBlocking { users.loginWithEmailAndPassword("fresh@ski.example", "powder42") } is Outcome.ApiResultSuccess)
    }

    @Test fun j13_registerErrorsShowTheirDialogs() {
        val activity = launch()
        activity.navController.navigate(R.id.register_fragment)
        activity.waitFor(RegisterFragment::class.java)
        activity.type(R.id.emailInput, "demo@ski.example")
        activity.type(R.id.passwordInput, "powder42")
        activity.type(R.id.confirmPasswordInput, "powder42")
        activity.click(R.id.register_button)
        // An address that is already registered gets its own alert.
        assertEquals("E-mail already registered: An account with this e-mail address already exists. Log in instead.", waitForDialog())

        // An error the app has no text for (the server's PasswordTooShort) gets the generic one.
        activity.type(R.id.emailInput, "short@ski.example")
        // A three-character password passes the app's matching check, so the request reaches the
        // server.
        activity.type(R.id.passwordInput, "abc")
        activity.type(R.id.confirmPasswordInput, "abc")
        val last = ShadowDialog.getLatestDialog()
        activity.click(R.id.register_button)
        // The app stays on the register screen after the error.
        assertEquals(activity.getString(R.string.generic_error_dialog_title) + ": Please try again later.", waitForDialog(last))
        assertTrue(activity.currentFragment is RegisterFragment)
    }

    @Test fun j14_j15_detailsThenOtpVerifiesThePhone() {
        // The session is set up before launch() for an account without a verified phone.
        logIn("newbie@ski.example", "welcome123")
        val activity = launch()
        activity.navController.navigate(R.id.additional_information_fragment)
        activity.waitFor(AdditionalUserInformationFragment::class.java)
        activity.type(R.id.nameInput, "Nina")
        activity.type(R.id.lastNameInput, "Novak")
        activity.type(R.id.phoneInput, "+381 64 1234567")
        activity.click(R.id.continueButton)
        activity.waitFor(OtpFragment::class.java)

        // Reads the code that the server issued for this account, as the text message would carry
        // it.
        val code = server.otpCodeFor("newbie@ski.example")
        assertNotNull(code)
        // A wrong code first: the error dialog, the phone stays unverified.
        activity.type(R.id.otpInputField, if (code == "000000") "111111" else "000000")
        assertEquals(activity.getString(R.string.generic_error_dialog_title) + ": Please try again later.", waitForDialog())
        // Only typing the right code is needed; there is no button tap, and the app returns to the
        // details screen.
        activity.type(R.id.otpInputField, code!!)
        waitUntil { activity.currentFragment is AdditionalUserInformationFragment }
        // After verification the account becomes eligible to reserve.
        assertEquals(true, (runBlocking { users.isEligibleForReservation() } as Outcome.ApiResultSuccess).data)
    }

    @Test fun j15_resendAndSmsCodeFillsItselfIn() {
        logIn("newbie@ski.example", "welcome123")
        val activity = launch()
        activity.navController.navigate(R.id.additional_information_fragment)
        activity.waitFor(AdditionalUserInformationFragment::class.java)
        activity.type(R.id.nameInput, "Nina")
        activity.type(R.id.lastNameInput, "Novak")
        activity.type(R.id.phoneInput, "+381 64 7654321")
        activity.click(R.id.continueButton)
        activity.waitFor(OtpFragment::class.java)
        // The first code is kept so the resend can be shown to issue a different one.
        val first = server.otpCodeFor("newbie@ski.example")

        activity.click(R.id.resend_otp)
        // Waits until the server holds a new code that is different from the first.
        waitUntil { server.otpCodeFor("newbie@ski.example").let { it != null && it != first } }
        val code = server.otpCodeFor("newbie@ski.example")!!

        // The SMS Retriever's broadcast, delivered to the receivers registered for its action.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Ski code is $code\nFA+9qCX9VSu")
        // Nothing is typed here; the code has to come from the broadcast message alone.
        context.sendBroadcast(sms)
        // The receiver copies the code from the message into the field, and the app then submits
        // it by itself.
        waitUntil { activity.findViewById<EditText>(R.id.otpInputField)?.text?.toString() == code }
        waitUntil { activity.currentFragment is AdditionalUserInformationFragment }
        assertEquals(true, (runBlocking { users.isEligibleForReservation() } as Outcome.ApiResultSuccess).data)
    }

    @Test fun j16_forgotPasswordSendsTheMailAndTheLinkSetsANewPassword() {
        val activity = launch()
        activity.openLogin()
        activity.type(R.id.emailInput, "demo@ski.example")
        // With an address already typed, the log-in screen's reset link sends the reset mail.
        activity.click(R.id.reset_password)
        assertEquals("Reset password: We have sent you an e-mail with a link to reset your password.", waitForDialog())
        // The server keeps the reset token it mailed for this address; the reset screen needs it
        // below.
        val token = server.resetTokenFor("demo@ski.example")
        assertNotNull(token)

        // The reset link (J29) opens the reset screen with the token.
        activity.navController.navigate(R.id.reset_password_fragment, bundleOf("forgot_pwd_token" to token))
        activity.waitFor(ResetPasswordFragment::class.java)
        activity.type(R.id.passwordInput, "newsnow77")
        activity.type(R.id.confirmPasswordInput, "newsnow77")
        activity.click(R.id.confirm_button)
        // Confirming the new password returns to the log-in screen.
        waitUntil { activity.currentFragment is LoginFragment }

        assertTrue(runBlocking { users.loginWithEmailAndPassword("demo@ski.example", "newsnow77") } is Outcome.ApiResultSuccess)
        // The old password must now be rejected and the new one accepted.
        assertTrue(runBlocking { users.loginWithEmailAndPassword("demo@ski.example", "skiing123") } is Outcome.ApiResultError)
    }

    @Test fun j16_forgotPasswordScreenSendsAndRejectsUnknownAddress() {
        val activity = launch()
        // The screen is opened directly with an empty email argument and then filled in by typing.
        activity.navController.navigate(R.id.forgot_password_fragment, bundleOf("email" to ""))
        activity.waitFor(ForgotPasswordFragment::class.java)
        activity.type(R.id.emailInput, "nobody@ski.example")
        activity.click(R.id.resetButton)
        // Here an unknown address gets the generic alert, unlike the log-in screen's own
        // no-such-user alert.
        assertEquals(activity.getString(R.string.generic_error_dialog_title) + ": Please try again later.", waitForDialog())
        activity.type(R.id.emailInput, "host@ski.example")
        val last = ShadowDialog.getLatestDialog()
        activity.click(R.id.resetButton)
        assertEquals("Reset password: We have sent you an e-mail with a link to reset your password.", waitForDialog(last))
        // A known address gets the sent-mail alert, and the server holds a reset token for it.
        assertNotNull(server.resetTokenFor("host@ski.example"))
    }
}
