/*
 * Drives the reservation screens through MainActivity's UI and checks both what they show and what
 * the server recorded. Each test logs in, launches the activity, and reaches a screen through
 * helpers that click views and wait for the expected fragment. dialog() and texts() read whatever
 * dialog is showing. res() and ReservationProbe read the server's stored reservations to confirm
 * what each action did. Most tests start from the default user's six reservations, so a count of 7
 * means exactly one reservation added by the test.
 */
package com.zalrenia.ski

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zalrenia.ski.fragments.ReservationDetailsFragment
import com.zalrenia.ski.fragments.ReservationListFragment
import com.zalrenia.ski.fragments.ReserveNowFragment
import com.zalrenia.ski.fragments.BookSlotFragment
import com.zalrenia.ski.fragments.EventListFragment
import com.zalrenia.ski.fragments.BuyTicketFragment
import app.adapters.ReservationAdapter
import backend.ReservationProbe
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.location.Location
import android.location.LocationManager
import host.ShadowCameraPreview
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import host.ShadowWebEngine
import java.time.LocalDate
import java.time.ZoneId

/** J17 to J22: reservations list, details, reserve, book a slot, tickets and the QR scanner. */
@Config(qualifiers = "w400dp-h3200dp") // tall enough for every reservation card to be laid out
class ReservationsTest : SkiTestBase() {

    /**
     * Collects the text of every TextView under v, depth first in child order. EditTexts count as
     * TextViews; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the most recent dialog and only while it is showing, so a dismissed dialog
     * yields null instead of stale text.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * Gives an empty list when no dialog is showing, so a membership check inside waitUntil stays
     * false until a dialog appears.
     */
    private fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /**
     * Returns the row views the RecyclerView has attached, which can be fewer than the adapter's
     * items. Row counts therefore rely on every row being laid out.
     */
    private fun MainActivity.rows(): List<View> {
        val rv = view<RecyclerView>(R.id.reservationRecycler)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Clicks the bottom navigation item, then waits until the list fragment shows exactly count
     * rows. The state lambda gives waitUntil the fragment, the row count, the adapter's item count
     * and the empty state's visibility to report.
     */
    private fun MainActivity.openReservationsTab(count: Int) {
        view<View>(R.id.navigation_reservation_list_fragment).performClick()
        waitUntil(state = { "$currentFragment rows=${rows().size} items=${view<RecyclerView>(R.id.reservationRecycler).adapter?.itemCount} empty=${view<View>(R.id.emptyStateEvent).visibility}" }) {
            currentFragment is ReservationListFragment && rows().size == count
        }
    }

    /**
     * Clicks the first row whose event name matches, and throws NoSuchElementException if none
     * does. It returns only once the details fragment holds a reservation with that name.
     */
    private fun MainActivity.openReservation(name: String): ReservationDetailsFragment {
        rows().first { it.text(R.id.event_name) == name }.performClick()
        waitUntil { (currentFragment as? ReservationDetailsFragment)?.reservation?.name == name }
        return currentFragment as ReservationDetailsFragment
    }

    // ---------------------------------------------------------------- J17

    @Test fun listShowsReservationsSortedWithStatusesAndOpensDetails() {
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        val rows = activity.rows()
        val names = rows.map { it.text(R.id.event_name) }
        assertEquals("Last Week's Jazz Evening", names.first())
        assertEquals("Expired", rows.first().text(R.id.status_label))
        assertEquals("Approved", rows[names.indexOf("Courtyard Techno Session")].text(R.id.status_label))
        assertEquals("Pending", rows[names.indexOf("Šumadija Food Evening")].text(R.id.status_label))
        assertEquals("Rejected", rows[names.indexOf("Saturday Brunch & Jazz")].text(R.id.status_label))
        assertEquals("Action needed", rows[names.indexOf("Stand-up Open Mic")].text(R.id.status_label))
        assertTrue(rows[names.indexOf("Courtyard Techno Session")].findViewById<android.widget.ImageView>(R.id.arrow).let { it.isShown && it.drawable != null })

        activity.view<View>(R.id.sort_by_date).performClick()
        waitUntil { activity.rows().first().text(R.id.event_name) != names.first() }
        assertEquals(names.reversed(), activity.rows().map { it.text(R.id.event_name) })

        val details = activity.openReservation("Courtyard Techno Session")
        assertEquals("Approved", activity.view<TextView>(R.id.status).text.toString())
        assertEquals("Dorćol Platz, Dobračina 59b", activity.view<TextView>(R.id.where_text).text.toString())
        assertEquals("Table for 2", activity.view<TextView>(R.id.user_requested_type_of_seating).text.toString())
        assertEquals("2", activity.view<TextView>(R.id.number_of_people).text.toString())
        assertEquals(2, details.reservation?.reservationId)
    }

    /**
     * Finds a reservation by id among everything the server holds; first throws if the id is
     * absent.
     */
    private fun res(id: Int): Map<String, Any?> = ReservationProbe.all(server).first { it["id"] == id }

    /**
     * Handles both the AndroidX and the platform AlertDialog, because their getButton methods sit
     * on unrelated classes. Any other showing dialog fails with error. No showing dialog fails at
     * !!.
     */
    private fun clickDialogButton(which: Int) {
        val d = dialog()!!
        when (d) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("not an alert: $d")
        }
    }

    /** Opens an event's screen as a feed card does and presses its call to action. */
    private fun MainActivity.pressEventAction(eventId: Long) {
        // Navigates straight to the event screen with the id argument, skipping the feed.
        navController.navigate(R.id.event_fragment, bundleOf("arg_event_id" to eventId))
        // Uses a nullable findViewById so the wait can start before the button exists, and
        // requires non-empty text before pressing.
        waitUntil { findViewById<TextView?>(R.id.call_to_action_button)?.let { it.isShown && it.text.isNotEmpty() } == true }
        view<View>(R.id.call_to_action_button).performClick()
    }

    /** Once the reservation page has loaded, a user types into its form (field id to text) and confirms. */
    private fun MainActivity.confirmPage(title: String, vararg typed: Pair<String, String>) {
        // Progress 100 means the page has finished, so its form fields exist before anything is
        // typed.
        val web = view<WebView>(R.id.webview)
        waitUntil { web.progress == 100 }
        // The title check ensures the expected page loaded before the form is filled.
        assertEquals(title, web.title)
        // Typing goes through the ShadowWebEngine extracted from the WebView; each pair is a form
        // field id and its text.
        typed.forEach { (field, text) -> Shadow.extract<ShadowWebEngine>(web).typeInto(field, text) }
        // The confirm button is a native view outside the page, pressed after all fields are
        // filled.
        view<View>(R.id.confirmReservationButton).performClick()
    }

    /**
     * A user with no reservations sees the empty-state view, and the recycler stays hidden.
     */
    @Test fun emptyStateAndRecycledRowsLoseTheExpiredLook() {
        logIn("newbie@ski.example", "welcome123")
        val empty = launch()
        empty.view<View>(R.id.navigation_reservation_list_fragment).performClick()
        waitUntil { empty.currentFragment is ReservationListFragment && empty.view<View>(R.id.emptyStateEvent).isShown }
        assertFalse(empty.view<View>(R.id.reservationRecycler).isShown)

        // Logs in as the default user and launches a second activity to get the populated list.
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        val rv = activity.view<RecyclerView>(R.id.reservationRecycler)
        val adapter = rv.adapter as ReservationAdapter
        // A standalone holder is created outside the RecyclerView and bound twice. The second bind
        // shows whether the expired styling from the first is undone when a holder is reused.
        val holder = adapter.createViewHolder(rv, 0)
        adapter.bindViewHolder(holder, 0) // Last Week's Jazz Evening: expired
        assertEquals("Expired", holder.statusText.text.toString())
        assertEquals(View.GONE, holder.arrow.visibility)
        adapter.bindViewHolder(holder, 1) // the next one is still to come
        assertEquals(View.VISIBLE, holder.arrow.visibility)
        // A null foreground after rebinding means no overlay from the expired row remains.
        assertEquals(null, holder.eventImage.foreground)
        assertTrue(holder.itemView.hasOnClickListeners())
        assertFalse(holder.statusText.text.toString() == "Expired")
    }

    /**
     * The intent carries extras like a notification tap: the type picks the route and data carries
     * reservation id 4.
     */
    @Test fun pushWithResIdOpensTheReservation() {
        logIn()
        val intent = android.content.Intent(context, MainActivity::class.java)
            .putExtra("type", "reservation_action_needed").putExtra("data", "4")
        val activity = launch(intent)
        waitUntil { (activity.currentFragment as? ReservationDetailsFragment)?.reservation?.reservationId == 4 }
        assertEquals("Action needed", activity.view<TextView>(R.id.status).text.toString())
    }

    // ---------------------------------------------------------------- J18

    @Test fun detailsAcceptTheAlternativeOfferThenCancel() {
        // Puts reservation 1 into UserActionRequired with an offered seating before logging in, so
        // the list loads it already waiting on the user.
        server.setReservationStatus(1, "UserActionRequired", "Garden table")
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        activity.openReservation("Šumadija Food Evening")
        assertEquals("Action needed", activity.view<TextView>(R.id.status).text.toString())
        assertEquals("Garden table", activity.view<TextView>(R.id.alt_offer_type_of_seating).text.toString())
        val cta = activity.view<TextView>(R.id.call_to_action_button)
        assertEquals("Accept the offer", cta.text.toString())
        cta.performClick()
        // Both conditions are checked together, so the test moves on only once the dialog is up
        // and the status label reads Approved.
        waitUntil { "Alternative offer accepted" in dialogTexts() && activity.view<TextView>(R.id.status).text.toString() == "Approved" }
        // The server side must show Accepted while the screen shows Approved.
        assertEquals("Accepted", res(1)["status"])
        // After acceptance, the requested seating shows the offered type.
        assertEquals("Garden table", activity.view<TextView>(R.id.user_requested_type_of_seating).text.toString())
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)

        // Cancelling uses an inline confirmation panel within the screen, not a dialog, so its
        // texts come from the panel view.
        activity.view<View>(R.id.negative_call_to_action_button).performClick()
        val panel = activity.view<View>(R.id.confirmationDialog)
        assertTrue(panel.isShown)
        assertTrue("Do you want to cancel this reservation?" in texts(panel))
        panel.findViewById<View>(R.id.positiveButton).performClick()
        // Five rows remain after cancelling. The server still holds reservation 1, flagged
        // cancelled, which res(1) below relies on.
        waitUntil { activity.currentFragment is ReservationListFragment && activity.rows().size == 5 }
        assertEquals(true, res(1)["cancelled"])
        assertFalse(activity.rows().any { it.text(R.id.event_name) == "Šumadija Food Evening" })
    }

    /** Location allowed, and the device's last fix (what the fused location stand-in reads) is here. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        // Grants the permission on the application shadow, then sets the GPS provider's last
        // location to the given coordinates.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
    }

    @Test fun checkInAsksForLocationThenConfirmsAndTakesFeedback() {
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        activity.openReservation("Courtyard Techno Session")
        val cta = activity.view<TextView>(R.id.call_to_action_button)
        // The button starts with Check in only once the screen has decided check-in is possible,
        // so the wait guards the first click.
        waitUntil { cta.isShown && cta.text.startsWith("Check in") }
        // This first click happens without the location permission, so it only leads to a
        // permission request.
        cta.performClick()
        // single() also fails if more than one permission was requested at once.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single())
        // The user allows it and checks in again, at the venue.
        deviceAt(44.8226, 20.4635)
        // After deviceAt, the same button performs the check-in at the given position.
        cta.performClick()
        waitUntil { "Did everything go as planned at the event?" in dialogTexts() }
        // The server records checkInStatus true before the question dialog appears.
        assertEquals(true, res(2)["checkInStatus"])
        // Answering no to the question opens the feedback dialog, whose positive button sends the
        // typed text.
        clickDialogButton(android.content.DialogInterface.BUTTON_NEGATIVE)
        waitUntil { "Feedback" in dialogTexts() }
        val feedback = dialog()!!.findViewById<android.widget.EditText>(R.id.editText)
        assertEquals(context.getString(R.string.feedback_hint), feedback.hint.toString())
        feedback.setText("Music too loud")
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // Waits on the server because the feedback is sent after the dialog closes.
        waitUntil { res(2)["feedback"] == "Music too loud" }
    }

    @Test fun checkInFarFromTheVenueShowsTheError() {
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        activity.openReservation("Courtyard Techno Session")
        waitUntil { activity.view<TextView>(R.id.call_to_action_button).text.startsWith("Check in") }
        // These coordinates lie about 70 km from the ones in the previous test, so the check-in is
        // refused and the server's status stays false.
        deviceAt(45.2671, 19.8335)
        activity.view<View>(R.id.call_to_action_button).performClick()
        waitUntil { dialogTexts().any { it.contains("too far", ignoreCase = true) } }
        assertEquals(false, res(2)["checkInStatus"])
    }

    // ---------------------------------------------------------------- J22 (with J18's QR scan)

    @Test fun scannedQrCodeChecksTheReservationIn() {
        logIn()
        val activity = launch()
        activity.openReservationsTab(6)
        activity.openReservation("Courtyard Techno Session")
        waitUntil { activity.view<View>(R.id.scan_qr_button).isShown }
        // The camera sees a picture of the bill's QR code.
        val picture = File.createTempFile("bill-qr", ".png").apply { deleteOnExit() }
        // Encodes the check-in text into a 200 by 200 QR bit matrix.
        val bits = QRCodeWriter().encode("PLATZ-CHECKIN-1", BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // Paints each set module black (0) and each clear one white (0xFFFFFF), so a decoder
        // reading the PNG recovers the same text.
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", picture)
        // Passes the picture's path to ShadowCameraPreview through a system property, under the
        // key it defines.
        System.setProperty(ShadowCameraPreview.PICTURE, picture.path)
        activity.view<View>(R.id.scan_qr_button).performClick()
        // Waits until the details screen is back and the server shows the reservation checked in.
        waitUntil { activity.currentFragment is ReservationDetailsFragment && res(2)["checkInStatus"] == true }
        assertEquals("PLATZ-CHECKIN-1", res(2)["qrContent"])
        System.clearProperty(ShadowCameraPreview.PICTURE)
    }

    // ---------------------------------------------------------------- J19

    @Test fun reservationPageBundleBecomesAReservation() {
        logIn()
        val activity = launch()
        activity.pressEventAction(15) // Wine Tasting, Kafana Šumadija
        waitUntil { activity.currentFragment is ReserveNowFragment }
        // Seating 5 is a seating id; the server stores its type name, Garden table, as checked
        // below.
        activity.confirmPage("Wine Tasting", "people" to "3", "seating" to "5", "request" to "By the window")
        // Seven rows are the six existing reservations plus the new one.
        waitUntil { activity.currentFragment is ReservationListFragment && activity.rows().size == 7 }
        assertTrue(activity.rows().any { it.text(R.id.event_name) == "Wine Tasting" })
        // last() takes the newest reservation, relying on the server appending new ones.
        val made = ReservationProbe.all(server).last()
        assertEquals(15L, made["eventId"]); assertEquals(3, made["numberOfPeople"])
        assertEquals("Garden table", made["seatingType"]); assertEquals("By the window", made["additionalUserRequest"])
    }

    /**
     * A second identical reservation for the same event brings up the similar-time dialog.
     */
    @Test fun reservationAtASimilarTimeShowsItsDialog() {
        logIn()
        val activity = launch()
        activity.pressEventAction(15)
        waitUntil { activity.currentFragment is ReserveNowFragment }
        activity.confirmPage("Wine Tasting", "people" to "2")
        waitUntil { activity.currentFragment is ReservationListFragment && activity.rows().size == 7 }
        activity.pressEventAction(15)
        waitUntil { activity.currentFragment is ReserveNowFragment }
        activity.confirmPage("Wine Tasting", "people" to "2")
        waitUntil { "You already have a reservation at a similar time." in dialogTexts() }
        // The count stays at seven, so the second attempt stored nothing.
        assertEquals(7, ReservationProbe.all(server).size)
    }

    /**
     * Tests the debug reserve screen, which takes an Event object instead of an id and lists
     * seating types natively.
     */
    @Test fun debugScreenReservesFromTheSeatingList() {
        logIn()
        val activity = launch()
        activity.navController.navigate(R.id.reserve_now_for_debug_fragment,
            bundleOf("arg_event" to loadEvent(15)))
        waitUntil { activity.currentFragment is com.zalrenia.ski.fragments.ReserveNowFragmentForDebug }
        val seats = activity.view<RecyclerView>(R.id.seating_type_recycler)
        // Two seating rows must be laid out before one can be clicked.
        waitUntil { seats.childCount == 2 }
        activity.view<View>(R.id.confirmReservationButton).performClick()
        // Confirming with no number of people shows a validation dialog and creates nothing.
        waitUntil { "Please enter the number of people." in dialogTexts() }
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        activity.view<android.widget.EditText>(R.id.number_of_people_input).setText("4")
        // Child 1 is the second seating row; the server's record shows it as Garden table.
        seats.getChildAt(1).performClick()
        activity.view<View>(R.id.confirmReservationButton).performClick()
        waitUntil { activity.currentFragment is ReservationListFragment && activity.rows().size == 7 }
        val made = ReservationProbe.all(server).last()
        assertEquals(4, made["numberOfPeople"]); assertEquals("Garden table", made["seatingType"])
    }

    // ---------------------------------------------------------------- J20

    @Test fun bookASlotFromTheTagProfile() {
        logIn()
        val activity = launch()
        activity.navController.navigate(R.id.tag_profile_fragment, bundleOf("tag_id" to 4L)) // Dorćol Platz, a verified tag with a host
        waitUntil { activity.findViewById<TextView?>(R.id.actionButton)?.let { it.isShown && it.text == "Book a slot" } == true }
        activity.view<View>(R.id.actionButton).performClick()
        waitUntil { activity.currentFragment is BookSlotFragment }
        // The date is five days ahead so that the slot lies in the future.
        val day = LocalDate.now().plusDays(5)
        // Seating 2 is the id whose type, Table for 4, the server stores, as the assertion below
        // checks.
        activity.confirmPage("Dorćol Platz", "date" to day.toString(), "time" to "20:30", "people" to "5",
            "seating" to "2", "request" to "Birthday")
        // The code's success action: the event list asked to show my reservations.
        waitUntil { activity.currentFragment is EventListFragment }
        // On success the app goes to the event list with show_reservations set, not to the
        // reservations tab.
        assertEquals(true, activity.navController.currentBackStackEntry?.arguments?.getBoolean("show_reservations"))
        val made = ReservationProbe.all(server).last()
        assertEquals(4L, made["tagId"]); assertEquals(5, made["numberOfPeople"]); assertEquals("Table for 4", made["seatingType"])
        // The stored dateTime is that date at 20:30 in the system time zone, expressed as epoch
        // milliseconds.
        assertEquals(day.atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), made["dateTime"])
    }

    // ---------------------------------------------------------------- J21

    @Test fun buyTicketsShowsTheTicketPage() {
        logIn()
        val activity = launch()
        activity.pressEventAction(4) // Friday Warehouse Rave
        waitUntil { activity.currentFragment is BuyTicketFragment }
        val web = activity.view<WebView>(R.id.webview)
        // The event's ticket URL has no query, so the language is added as ?Lng=EN.
        assertEquals("https://tickets.example/event/4?Lng=EN", shadowOf(web).lastLoadedUrl)
        // The ticket seller's page loads; the screen's progress bar and the event's loading dialog go.
        waitUntil { web.progress == 100 && !activity.view<View>(R.id.progressBar).isShown &&
            activity.supportFragmentManager.fragments.none { it is com.zalrenia.ski.fragments.LoadingDialogFragment } }
        // The page title confirms that the ticket seller's page itself loaded.
        assertEquals("Tickets: Friday Warehouse Rave", web.title)
    }

    @Test fun aTicketUrlWithAQueryGetsTheLanguageAsOneMoreParameter() {
        logIn()
        val activity = launch()
        // Overrides only the ticket URL on a loaded event, to test how the language parameter is
        // joined.
        val event = loadEvent(4).apply { ticketUrl = "https://tickets.example/event/4?seat=balcony" }
        activity.navController.navigate(R.id.buy_ticket_fragment, bundleOf("arg_event" to event))
        waitUntil { activity.currentFragment is BuyTicketFragment }
        // When the URL already has a query, the language is joined with & instead of ?.
        assertEquals("https://tickets.example/event/4?seat=balcony&Lng=EN",
            shadowOf(activity.view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /**
     * Fetches the event synchronously from the repository. The cast fails the test if the
     * repository returns anything but success.
     */
    private fun loadEvent(id: Long): app.event.Event = kotlinx.coroutines.runBlocking {
        (koin<com.zalrenia.events.EventRepository>().getSpecificEvent(id) as app.event.Outcome.ApiResultSuccess).data
    }
}
