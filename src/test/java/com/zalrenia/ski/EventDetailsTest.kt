/*
 * Robolectric UI tests for the event details screen, reached either by clicking a feed card or by
 * navigating to open_event_fragment with an event id. Each test launches MainActivity, optionally
 * logs in first, drives the screen's buttons and rows, and then checks view texts, navigation
 * destinations, back-stack arguments, shown dialogs and the follow lists that server reports. The
 * helper openById navigates and waits until the requested event's name is bound. The helper tagRow
 * waits for a row in tags_recycler. Dialog checks go through EventAreaUi, which picks the latest
 * AlertDialog that is still showing, so a test reads whichever alert the last click produced.
 */
package com.zalrenia.ski

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zalrenia.ski.EventAreaUi.clickPositive
import com.zalrenia.ski.EventAreaUi.dialogTitle
import com.zalrenia.ski.EventAreaUi.row
import com.zalrenia.ski.EventAreaUi.shownDialog
import com.zalrenia.ski.fragments.EventFragment
import com.zalrenia.ski.fragments.EventListFragment
import com.zalrenia.ski.fragments.TagProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6: event details, opened from a feed card or by id, with its follow, share, tag and main-button paths. */
class EventDetailsTest : SkiTestBase() {

    /**
     * The account whose follow lists the follow tests read back from server after a plain logIn().
     */
    private val demo = "demo@ski.example"

    /**
     * Converts to String so that assertEquals compares text content rather than CharSequence
     * instances that may carry spans.
     */
    private fun MainActivity.text(id: Int): String = view<TextView>(id).text.toString()

    private fun openById(activity: MainActivity, id: Long, name: String) {
        // Passes only the id, so the fragment has to load the event itself.
        activity.navController.navigate(R.id.open_event_fragment, bundleOf("arg_event_id" to id))
        // Checking the fragment type alone could pass before the data arrives, so the name match
        // is what proves that this id's event is bound.
        waitUntil { activity.currentFragment is EventFragment && activity.text(R.id.event_name) == name }
    }

    /**
     * Returns the tag row that shows the given name. row() scrolls to it when the adapter's item
     * toString contains "name=<name>,", so it depends on the items printing in that form.
     */
    private fun tagRow(activity: MainActivity, name: String): android.view.View {
        val tags = activity.view<RecyclerView>(R.id.tags_recycler)
        // Waits for the row first and then looks it up again, because the wait condition only
        // yields a boolean.
        waitUntil { row(tags, name) != null }
        return row(tags, name)!!
    }

    @Test fun feedCardOpensTheEventWithItsDetailsAndTags() {
        val activity = launch()
        val feed = activity.view<RecyclerView>(R.id.eventRecycler)
        var card: android.view.View? = null
        // The longer wait allows for the first feed load, which the later steps in this test need.
        waitUntil(20_000) {
            // Scrolls to each adapter position in turn and idles the main looper so the row is
            // laid out before row() searches the attached children. The first position at which
            // the card is found ends the scan.
            val pos = (0 until (feed.adapter?.itemCount ?: 0)).firstOrNull { p ->
                feed.scrollToPosition(p); shadowOf(Looper.getMainLooper()).idle()
                row(feed, "Courtyard Techno Session") != null
            }
            // Looks the view up again at the found position, because firstOrNull yields only the
            // index, not the view.
            card = pos?.let { row(feed, "Courtyard Techno Session") }
            card != null
        }
        // card cannot be null here, because the wait above only ends once it is set.
        card!!.performClick()
        waitUntil { activity.currentFragment is EventFragment }
        assertEquals("Courtyard Techno Session", activity.text(R.id.event_name))
        assertEquals("Dorćol Platz", activity.text(R.id.host_name))
        assertEquals("Dorćol Platz, Dobračina 59b", activity.text(R.id.event_location))
        assertEquals(context.getString(R.string.screens_tags_label), activity.text(R.id.tags_label))
        assertEquals(context.getString(R.string.reserve_now), activity.text(R.id.call_to_action_button))
        // The reading language defaults to Serbian: the original shows, the button offers the translation.
        assertTrue(activity.text(R.id.event_description).startsWith("Open-air techno"))
        assertEquals(context.getString(R.string.see_translation), activity.text(R.id.see_translation))
        // tagRow fails the test if any of these three tags never appears in the tag list.
        listOf("Techno", "Dorćol Platz", "DJ Ana Kovač").forEach { tagRow(activity, it) }
    }

    @Test fun openedByIdTheEventIsFollowedAndUnfollowed() {
        logIn()
        val activity = launch()
        openById(activity, 7, "Derby Screening")
        val follow = context.getString(R.string.follow)
        // The button text depends on the login state and the loaded event, so the test waits for
        // the follow label before clicking.
        waitUntil { activity.text(R.id.call_to_action_button) == follow }
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        // Both the server's follow list and the button label must change, so the UI and the server
        // are checked to agree. The second click then reverses both.
        waitUntil { 7L in server.followedEventsOf(demo) && activity.text(R.id.call_to_action_button) != follow }
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { 7L !in server.followedEventsOf(demo) && activity.text(R.id.call_to_action_button) == follow }
    }

    @Test fun tagFollowButtonFollowsAndTheRowOpensTheTag() {
        logIn()
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        // Only the follow_status view inside the row is clicked. The test then expects tag id 6 in
        // the demo account's followed tags.
        tagRow(activity, "DJ Ana Kovač").findViewById<TextView>(R.id.follow_status).performClick()
        waitUntil { 6L in server.followedTagsOf(demo) }
        // Following a tag keeps the details screen, whereas a click on the row itself opens the
        // tag profile.
        assertTrue(activity.currentFragment is EventFragment)
        tagRow(activity, "Dorćol Platz").performClick()
        waitUntil { activity.currentFragment is TagProfileFragment }
    }

    @Test fun shareOffersTheServersLinkThroughTheShareSheet() {
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        activity.view<android.view.View>(R.id.share_button).performClick()
        var started: Intent? = null
        // Each poll takes the next started intent off the activity's queue, so intents started
        // before the chooser are dropped until the chooser arrives.
        waitUntil { started = shadowOf(activity).nextStartedActivity; started?.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser carries the intent being shared under EXTRA_INTENT, and the shared text
        // there must start with the server's event link.
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://ski.page.link/event"))
    }

    /**
     * A single activity is reused for both branches of this test, first logged out and then logged
     * in.
     */
    @Test fun reserveRoutesByEligibility() {
        // Not logged in: the log-in dialog leads to the log-in screen with the event passed on.
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { shownDialog() != null }
        assertEquals(context.getString(R.string.login_required_dialog_title), dialogTitle(shownDialog()!!))
        clickPositive(shownDialog()!!)
        waitUntil { activity.navController.currentDestination?.id == R.id.login_fragment }
        // The event is handed on to the login screen under arg_event.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.containsKey("arg_event"))

        // Logged in with a verified phone: on to the reservation page.
        logIn()
        // Leaves the login screen before opening a second event, now as a logged-in user.
        activity.navController.popBackStack()
        openById(activity, 3, "Šumadija Food Evening")
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.reserve_now_fragment }
    }

    @Test fun aUserWithoutPhoneIsAskedForDetails() {
        // An account without a phone number, so the reserve click hits the user-details check
        // instead of the reservation page.
        logIn("newbie@ski.example", "welcome123")
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { shownDialog() != null }
        assertEquals(context.getString(R.string.user_details_required_dialog_title), dialogTitle(shownDialog()!!))
        clickPositive(shownDialog()!!)
        waitUntil { activity.navController.currentDestination?.id == R.id.additional_information_fragment }
    }

    @Test fun aStartedEventOffersOthersAndTicketsOpenTheTicketPage() {
        val activity = launch()
        // An event that has already started: the main button raises a dialog instead of reserving,
        // and the dialog's positive button leads back to the event list.
        openById(activity, 14, "Last Week's Jazz Evening")
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { shownDialog() != null }
        assertEquals(context.getString(R.string.event_already_started), dialogTitle(shownDialog()!!))
        clickPositive(shownDialog()!!)
        waitUntil { activity.currentFragment is EventListFragment }

        // This event's main button shows the tickets label and opens the ticket purchase page.
        openById(activity, 4, "Friday Warehouse Rave")
        assertEquals(context.getString(R.string.tickets_action), activity.text(R.id.call_to_action_button))
        activity.view<TextView>(R.id.call_to_action_button).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.buy_ticket_fragment }
    }

    @Test fun translationTogglesAndShowOnMapOpensTheMap() {
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        activity.view<TextView>(R.id.see_translation).performClick()
        // The first tap switches the description to the other language, and the link's label flips
        // to see_original.
        waitUntil { activity.text(R.id.event_description).startsWith("Techno na otvorenom") }
        assertEquals(context.getString(R.string.see_original), activity.text(R.id.see_translation))

        activity.view<TextView>(R.id.event_location).performClick()
        waitUntil { activity.currentFragment is EventListFragment }
        // Show-on-map hands the event's id, 1, to the list screen as showEventLocation.
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("showEventLocation"))
    }

    @Test fun anEnglishReaderSeesTheTranslationAndTheFirstTapShowsTheOriginal() {
        // Set before launch() so that the screen sees English as the chosen reading language from
        // the start. This reverses which text shows first and what the link offers.
        koin<prefs.PreferenceStore>().putString("chosenDeslanguage", "en")
        val activity = launch()
        openById(activity, 1, "Courtyard Techno Session")
        assertTrue(activity.text(R.id.event_description).startsWith("Techno na otvorenom"))
        assertEquals(context.getString(R.string.see_original), activity.text(R.id.see_translation))
        activity.view<TextView>(R.id.see_translation).performClick()
        waitUntil { activity.text(R.id.event_description).startsWith("Open-air techno") }
        assertEquals(context.getString(R.string.see_translation), activity.text(R.id.see_translation))
    }

    @Test fun aLoadErrorShowsOneAlert() {
        val activity = launch()
        // Id 999 is expected to fail to load, which should produce the generic error alert.
        activity.navController.navigate(R.id.open_event_fragment, bundleOf("arg_event_id" to 999L))
        waitUntil { shownDialog() != null }
        waitUntil { true }
        // Exactly one AlertDialog is showing, so a load failure must not stack up duplicate
        // alerts.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is androidx.appcompat.app.AlertDialog && it.isShowing })
        // The alert has its texts, and no loading spinner stays over it.
        assertEquals(context.getString(R.string.generic_error_dialog_title), dialogTitle(shownDialog()!!))
        // The loading dialog fragment must be gone, leaving nothing over the alert.
        waitUntil { activity.supportFragmentManager.fragments.none { it is com.zalrenia.ski.fragments.LoadingDialogFragment } }
    }
}
