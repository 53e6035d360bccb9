package com.zalrenia.ski

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import backend.SettingsProbe
import com.google.firebase.messaging.RemoteMessage
import com.zalrenia.common.Reservation
import com.zalrenia.common.ReservationStatus
import com.zalrenia.events.ReservationsRepository
import com.zalrenia.ski.fragments.SettingsFragment
import app.event.Result
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.PreferenceStore

/** J28 push messages, J29 incoming links, J30 the forced update. */
class OutsideTheScreensTest : SkiTestBase() {

    /** Runs the main looper for a while, to see that something does NOT happen. */
    private fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitUntil(ms + 5_000) { System.currentTimeMillis() >= end }
    }

    private fun message(type: String?, data: String?): RemoteMessage {
        val builder = RemoteMessage.Builder("ski@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Title of $type").addData("gcm.n.body", "Body of $type")
        type?.let { builder.addData("type", it) }
        data?.let { builder.addData("data", it) }
        return builder.build()
    }

    /** Delivers the message to the service as Firebase would; returns the posted notification. */
    private fun deliver(message: RemoteMessage): Notification {
        val service = Robolectric.setupService(SkiFirebaseMessagingService::class.java)
        service.onMessageReceived(message)
        val manager = context.getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.last()
    }

    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    private fun MainActivity.args(): Bundle? = navController.currentBackStackEntry?.arguments

    @Test fun j28_aReservationMessageBecomesANotificationUpdatesReservationsAndItsTapOpensTheReservation() {
        logIn()
        launch()
        val reservations = mutableListOf<List<Reservation>>()
        val collector = CoroutineScope(Dispatchers.IO)
        collector.launch {
            koin<ReservationsRepository>().observeUserReservations().collect { r ->
                ((r as? Result.EventScreenDataState<*, *>)?.data as? List<Reservation>)?.let { synchronized(reservations) { reservations.add(it) } }
            }
        }
        var bellRefreshes = 0
        collector.launch { koin<app.users.UsersRepository>().loginStatus.collect { bellRefreshes++ } }
        waitUntil { true }
        // The host accepts reservation 1; the push message follows.
        server.setReservationStatus(1, "Accepted", null)
        val notification = deliver(message("reservation_accepted", "1"))
        assertEquals("GoOut", notification.channelId)
        assertEquals("Title of reservation_accepted", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Body of reservation_accepted", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        waitUntil { synchronized(reservations) { reservations.lastOrNull()?.find { it.reservationId == 1 }?.status == ReservationStatus.Accepted } }
        // The bell (notifications) is told to refresh.
        waitUntil { bellRefreshes > 0 }
        collector.cancel()

        // The tap opens MainActivity, which routes by the type to the reservation.
        val tap = tapIntent(notification)
        assertEquals("reservation_accepted", tap.getStringExtra("type"))
        val opened = launch(tap)
        waitUntil { opened.navController.currentDestination?.id == R.id.reservation_details_fragment }
        assertEquals(1L, opened.args()!!.getLong("res_id"))
        // Turning the device re-creates the screen without routing the tap again: one back leaves the reservation.
        val turned = recreate(opened)
        assertEquals(R.id.reservation_details_fragment, turned.navController.currentDestination?.id)
        turned.onBackPressedDispatcher.onBackPressed()
        waitUntil { true }
        assertNotEquals(R.id.reservation_details_fragment, turned.navController.currentDestination?.id)

        // A new token is stored and sent (set_fcm_token).
        Robolectric.setupService(SkiFirebaseMessagingService::class.java).onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", koin<PreferenceStore>().getStringOrNull("fcmToken"))
        waitUntil { SettingsProbe.fcmToken(server, "demo@ski.example") == "fcm-token-2" }
    }

    @Test fun j28_eachMessageTypeRoutesAsTheTableSays() {
        logIn()
        launch()
        fun routed(type: String?, data: String?): MainActivity {
            val activity = launch(tapIntent(deliver(message(type, data))))
            waitUntil { true }
            return activity
        }
        // The feed passes event ids on: several to the clustered list, one to the event.
        routed("daily_events", "3,4").let {
            waitUntil { it.navController.currentDestination?.id == R.id.clustered_events_display_fragment }
            assertEquals(listOf(3L, 4L), it.args()!!.get("eventIds"))
        }
        routed("event_started", "2").let {
            waitUntil { it.navController.currentDestination?.id == R.id.event_fragment }
            assertEquals(2L, it.args()!!.getLong("arg_event_id"))
        }
        // The reservations tab opens the reservation: by the event for confirm_arrival (event 14
        // holds reservation 5), by its id for reservation_action_needed.
        routed("confirm_arrival", "14").let {
            waitUntil { it.navController.currentDestination?.id == R.id.reservation_details_fragment }
            assertEquals(R.id.navigation_reservation_list_fragment, it.navController.previousBackStackEntry?.destination?.id)
            assertEquals(5L, it.args()!!.getLong("res_id"))
        }
        routed("reservation_action_needed", "4").let {
            waitUntil { it.navController.currentDestination?.id == R.id.reservation_details_fragment }
            assertEquals(R.id.navigation_reservation_list_fragment, it.navController.previousBackStackEntry?.destination?.id)
            assertEquals(4L, it.args()!!.getLong("res_id"))
        }
        routed("reservation_rejected", "3").let {
            assertEquals(R.id.navigation_event_list_fragment, it.navController.currentDestination?.id)
            assertTrue(it.args()!!.getBoolean("shouldSelectMyEventsTab"))
        }
        // A message without a type carries no type extra: the app simply starts on the feed.
        // (All messages share one PendingIntent, whose extras Android replaces on update; Robolectric
        // merges them, so the earlier one is cancelled first.)
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.forEach { it.contentIntent.cancel() }
        val plain = tapIntent(deliver(message(null, null)))
        assertNull(plain.getStringExtra("type"))
        assertEquals("giveaway", plain.getStringExtra("data"))
        routed(null, null).let {
            assertEquals(R.id.navigation_event_list_fragment, it.navController.currentDestination?.id)
        }
        // From the system tray the extras come as sent (type, data): the id falls back to "data";
        // an unknown type opens the feed.
        launch(Intent(context, MainActivity::class.java).putExtra("type", "event_started").putExtra("data", "42")).let {
            waitUntil { it.navController.currentDestination?.id == R.id.event_fragment }
            assertEquals(42L, it.args()!!.getLong("arg_event_id"))
        }
        launch(Intent(context, MainActivity::class.java).putExtra("type", "something_new")).let {
            waitUntil { true }
            assertEquals(R.id.navigation_event_list_fragment, it.navController.currentDestination?.id)
        }
    }

    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.appserver.example/?$query"))

    @Test fun j29_linksOpenTheEventTheResetScreenAndSettings() {
        // Logged in before the start: a log-in while the start's first requests still register an
        // anonymous session would race them for the stored token.
        logIn()
        // An event link at the start opens the event.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("eventId=3")).setup()
        val activity = controller.get()
        waitUntil { activity.navController.currentDestination?.id == R.id.event_fragment }
        assertEquals(3L, activity.args()!!.getLong("arg_event_id"))

        // A reset link arriving at the running activity opens the reset screen with its token.
        controller.newIntent(link("reset_password_token=tok-123"))
        waitUntil { activity.navController.currentDestination?.id == R.id.reset_password_fragment }
        assertEquals("tok-123", activity.args()!!.getString("forgot_pwd_token"))

        // A verification link stores its code and opens settings; a wrong code stays stored.
        controller.newIntent(link("ver=NOT-A-CODE"))
        waitUntil { activity.currentFragment is SettingsFragment }
        assertEquals("NOT-A-CODE", koin<PreferenceStore>().getStringOrNull("verifyLink"))
        waitUntil { activity.view<android.view.View>(R.id.logoutSettings).visibility == android.view.View.VISIBLE }
        idleFor(1_000)
        assertEquals("NOT-A-CODE", koin<PreferenceStore>().getStringOrNull("verifyLink"))
        assertNull(SettingsProbe.verifiedTagId(server, "demo@ski.example"))
    }

    private fun forceUpdateTable(file: File, forced: Boolean) {
        file.writeText("""{"version_force_update_table": {"1.0": $forced, "0.9": true}}""")
        file.setLastModified(System.currentTimeMillis() + (if (forced) 5_000 else 0))
    }

    @Test fun j30_theForceUpdateTableShowsTheModalDialogWhoseButtonOpensTheStore() {
        val table = Files.createTempFile("force-update", ".json").toFile()
        System.setProperty("ski.firebase.database", table.path)
        try {
            forceUpdateTable(table, false)
            val activity = launch()
            idleFor(1_500)
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            // The table changes while the app runs: this version (1.0) must now update.
            forceUpdateTable(table, true)
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(context.getString(R.string.mandatory_update_title), shadowOf(dialog).title.toString())
            assertEquals(context.getString(R.string.mandatory_update_body), shadowOf(dialog).message.toString())
            assertTrue(!shadowOf(dialog).isCancelable)
            while (shadowOf(activity).nextStartedActivity != null) Unit
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var store: Intent? = null
            waitUntil { store = shadowOf(activity).nextStartedActivity; store != null }
            store!!
            assertEquals(Intent.ACTION_VIEW, store!!.action)
            assertEquals("market://details?id=com.zalrenia.ski", store!!.dataString)
        } finally {
            System.clearProperty("ski.firebase.database")
        }
    }
}
