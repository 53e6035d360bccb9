/*
 * Drives the search, tag profile, unverified tag and followed tags screens through MainActivity
 * and checks what they show against the test server's state. Each test launches the activity and
 * navigates by setting the bottom navigation's selected item or clicking views. It then waits on a
 * condition rather than asserting at once, because list contents and server calls arrive
 * asynchronously. The list helpers read the RecyclerView adapter's current list, so checks see the
 * data bound to the list rather than rendered rows. Follow state is checked in the server's
 * followed ids for the demo account and, where needed, in the list's isSubscribed flag.
 */
package com.zalrenia.ski

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrenia.ski.EventAreaUi.clickPositive
import com.zalrenia.ski.EventAreaUi.descendants
import com.zalrenia.ski.EventAreaUi.dialogTitle
import com.zalrenia.ski.EventAreaUi.row
import com.zalrenia.ski.EventAreaUi.shownDialog
import com.zalrenia.ski.fragments.FollowedTagsFragment
import com.zalrenia.ski.fragments.SearchFragment
import com.zalrenia.ski.fragments.TagProfileFragment
import com.zalrenia.ski.fragments.TagUnverifiedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J8 search, J9 tag profile, J10 unverified tag, J11 followed tags. */
class SearchAndTagsTest : SkiTestBase() {
    /**
     * Account whose followed tag ids are read from the server after each follow or unfollow tap.
     */
    private val demo = "demo@ski.example"

    /**
     * Reads a TextView's current text as a String, for comparing against expected labels and
     * names.
     */
    private fun MainActivity.text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Selecting the search item switches the fragment asynchronously, so the cast happens only
     * after the wait sees a SearchFragment.
     */
    private fun openSearch(activity: MainActivity): SearchFragment {
        activity.view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_search_fragment
        waitUntil { activity.currentFragment is SearchFragment }
        return activity.currentFragment as SearchFragment
    }

    private fun type(activity: MainActivity, text: String) {
        activity.view<EditText>(R.id.searchInput).setText(text)
    }

    /**
     * Waits until a row showing the given text is bound, then looks it up again to return it; the
     * !! relies on the row still being there right after the wait.
     */
    private fun rowOf(recycler: RecyclerView, text: String): View {
        waitUntil { row(recycler, text) != null }
        return row(recycler, text)!!
    }

    /**
     * Maps the adapter's current list to display names so event and tag lists can be compared as
     * plain strings: events and tags give their name, anything else its toString(). The cast
     * assumes the list uses a ListAdapter and throws otherwise.
     */
    private fun names(recycler: RecyclerView) =
        (recycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map {
            when (it) { is app.event.Event -> it.name; is com.zalrenia.common.TagWithMetaData -> it.name; else -> it.toString() }
        }

    /**
     * True only when the list holds a tag with exactly this name whose isSubscribed flag is set;
     * events and other items never match.
     */
    private fun subscribed(recycler: RecyclerView, name: String) =
        (recycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .any { it is com.zalrenia.common.TagWithMetaData && it.name == name && it.isSubscribed }

    @Test fun eventsTabSearchesFromThreeCharactersAndEmptyShowsTheFeed() {
        val activity = launch()
        openSearch(activity)
        val events = activity.view<RecyclerView>(R.id.events)
        type(activity, "Matinee")
        waitUntil { names(events) == listOf("Techno Matinee") }
        // Fewer than three characters send no search: the last results stay.
        type(activity, "Ma")
        // waitUntil { true } lets queued main-looper work run, and the sleep in between gives any
        // late search time to arrive, so an unchanged list afterwards means no request replaced
        // the results.
        waitUntil { true }
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(listOf("Techno Matinee"), names(events))
        type(activity, "")
        // Requiring more than two entries rules out the one-item search result still being shown
        // before the feed comes back.
        waitUntil { names(events).size > 2 }
        assertTrue(names(events).containsAll(listOf("Courtyard Techno Session", "Jazz Night with Marko Jazz Trio")))
    }

    @Test fun tagsTabPagesAndTypingFiltersTheTags() {
        val activity = launch()
        openSearch(activity)
        activity.view<TextView>(R.id.tagsTab).performClick()
        val tags = activity.view<RecyclerView>(R.id.tags)
        // The first page holds 8 tags, so position 7 below is its last row; the count of 13
        // afterwards shows a further 5 were appended rather than the list replaced.
        waitUntil { names(tags).size == 8 }
        // The tab that is on has its own colour.
        assertNotEquals(activity.view<TextView>(R.id.eventTab).currentTextColor, activity.view<TextView>(R.id.tagsTab).currentTextColor)
        // The last tag of the page fully in sight asks for the next page.
        tags.scrollToPosition(7)
        waitUntil { names(tags).size == 13 }
        type(activity, "Platz")
        // Typing replaces the paged list with only the matching tag.
        waitUntil { names(tags) == listOf("Dorćol Platz") }
    }

    @Test fun tagsTabFollowsAndOpensVerifiedAndUnverifiedTags() {
        logIn()
        val activity = launch()
        openSearch(activity)
        activity.view<TextView>(R.id.tagsTab).performClick()
        val tags = activity.view<RecyclerView>(R.id.tags)
        // The first page before typing, as a user sees it (its answer would replace the search's).
        waitUntil { names(tags).size == 8 }
        type(activity, "Jazz")
        // Only the search's own results, so the tap is not raced by the answer replacing the list.
        waitUntil { names(tags).isNotEmpty() && names(tags).all { "Jazz" in it } }
        rowOf(tags, "Jazz").findViewById<TextView>(R.id.follow_status).performClick()
        // Waiting on both the server and the list's isSubscribed flag makes sure the row shows the
        // followed state before the next tap, which must therefore unfollow.
        waitUntil { 2L in server.followedTagsOf(demo) && subscribed(tags, "Jazz") }
        rowOf(tags, "Jazz").findViewById<TextView>(R.id.follow_status).performClick()
        waitUntil { 2L !in server.followedTagsOf(demo) }

        // A query matching a single unverified tag; its row leads to TagUnverifiedFragment, while
        // the verified Dorćol Platz below leads to TagProfileFragment.
        type(activity, "Marko")
        waitUntil { names(tags) == listOf("Marko Jazz Trio") }
        rowOf(tags, "Marko Jazz Trio").performClick()
        waitUntil { activity.currentFragment is TagUnverifiedFragment }
        activity.navController.popBackStack()
        waitUntil { activity.currentFragment is SearchFragment }
        // The tags tab is tapped again after returning, so the typed text searches tags and not
        // events.
        activity.view<TextView>(R.id.tagsTab).performClick()
        type(activity, "Platz")
        rowOf(activity.view(R.id.tags), "Dorćol Platz").performClick()
        waitUntil { activity.currentFragment is TagProfileFragment }

        // A tap on the tag's name opens it too, and leaves what the user follows alone.
        activity.navController.popBackStack()
        waitUntil { activity.currentFragment is SearchFragment }
        activity.view<TextView>(R.id.tagsTab).performClick()
        type(activity, "Platz")
        // Snapshot of the followed ids, compared after the tap to show that tapping the name did
        // not toggle following.
        val followed = server.followedTagsOf(demo)
        rowOf(activity.view(R.id.tags), "Dorćol Platz").findViewById<TextView>(R.id.tag_name).performClick()
        waitUntil { activity.currentFragment is TagProfileFragment }
        assertEquals(followed, server.followedTagsOf(demo))
    }

    /**
     * Opens Dorćol Platz's profile and waits until its name is shown, so callers see loaded
     * profile data rather than an empty fragment.
     */
    private fun openPlatzProfile(activity: MainActivity) {
        openSearch(activity)
        activity.view<TextView>(R.id.tagsTab).performClick()
        type(activity, "Platz")
        rowOf(activity.view(R.id.tags), "Dorćol Platz").performClick()
        waitUntil { activity.currentFragment is TagProfileFragment && activity.text(R.id.profileUsername) == "Dorćol Platz" }
    }

    @Test fun tagProfileShowsItsEventsAndUnfollowsAfterConfirming() {
        logIn()
        val activity = launch()
        openPlatzProfile(activity)
        assertTrue(activity.text(R.id.bio).startsWith("Culture centre"))
        val events = activity.view<RecyclerView>(R.id.eventRecycler)
        waitUntil { names(events).containsAll(listOf("Courtyard Techno Session", "Live Rock at the Platz")) }
        val follow = activity.view<TextView>(R.id.follow_status)
        // The demo account already follows this tag, so the button must settle on the unfollow
        // label first.
        waitUntil { follow.text.toString() == context.getString(R.string.unfollow) }
        follow.performClick()
        var confirm: View? = null
        // Polls the latest Robolectric dialog until one is showing with the custom OK button; the
        // assignment inside the condition keeps the found button for the click below.
        waitUntil { confirm = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.custom_dialog_ok_button); confirm != null }
        // The tag is still followed while the dialog waits: the tap alone does not unfollow, the
        // confirmation does.
        assertTrue(4L in server.followedTagsOf(demo))
        confirm!!.performClick()
        waitUntil { 4L !in server.followedTagsOf(demo) && follow.text.toString() == context.getString(R.string.follow) }
        // Following again needs no confirmation, and the server gains the id back.
        follow.performClick()
        waitUntil { 4L in server.followedTagsOf(demo) }
    }

    /**
     * Logged out, the book button shows a login-required dialog whose positive button goes to
     * login; once logged in and back on the profile, the same button opens the booking screen.
     */
    @Test fun bookSlotAsksToLogInThenOpensTheBooking() {
        val activity = launch()
        openPlatzProfile(activity)
        val book = activity.view<TextView>(R.id.actionButton)
        waitUntil { book.isShown && book.text.toString() == context.getString(R.string.book_slot) }
        book.performClick()
        waitUntil { shownDialog() != null }
        assertEquals(context.getString(R.string.login_required_dialog_title), dialogTitle(shownDialog()!!))
        clickPositive(shownDialog()!!)
        waitUntil { activity.navController.currentDestination?.id == R.id.login_fragment }

        logIn()
        activity.navController.popBackStack()
        waitUntil { activity.currentFragment is TagProfileFragment }
        activity.view<TextView>(R.id.actionButton).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.book_slot_fragment }
    }

    /**
     * The vote counts once on the server, the text switches to the thank-you string and the vote
     * button hides; the follow button then adds the tag's id to the demo account.
     */
    @Test fun unverifiedTagShowsEventsVotesOnceAndFollows() {
        logIn()
        val activity = launch()
        openSearch(activity)
        activity.view<TextView>(R.id.tagsTab).performClick()
        type(activity, "Marko")
        rowOf(activity.view(R.id.tags), "Marko Jazz Trio").performClick()
        waitUntil { activity.currentFragment is TagUnverifiedFragment }
        waitUntil { names(activity.view(R.id.eventRecycler)).contains("Jazz Night with Marko Jazz Trio") }
        val vote = activity.view<TextView>(R.id.voteButton)
        waitUntil { vote.isShown && activity.text(R.id.voteText) == context.getString(R.string.vote_text) }
        vote.performClick()
        waitUntil { server.tagVotes(7) == 1 && activity.text(R.id.voteText) == context.getString(R.string.vote_text_thank_you) }
        assertFalse(vote.isShown)
        val follow = activity.view<TextView>(R.id.followButton)
        waitUntil { follow.isShown }
        follow.performClick()
        waitUntil { 7L in server.followedTagsOf(demo) }
    }

    /**
     * Opens the followed tags screen from Settings. The row's own view may not carry the click
     * listener, so the first descendant that has one is clicked; the !! fails the test when none
     * does.
     */
    private fun openFollowedTags(activity: MainActivity) {
        activity.view<BottomNavigationView>(R.id.bottomNav_view).selectedItemId = R.id.navigation_settings_fragment
        waitUntil { activity.navController.currentDestination?.id == R.id.navigation_settings_fragment }
        val item = activity.view<View>(R.id.followedTagsSettings)
        descendants(item).firstOrNull { it.hasOnClickListeners() }!!.performClick()
        waitUntil { activity.currentFragment is FollowedTagsFragment }
    }

    @Test fun followedTagsListTheUsersTagsWithToggles() {
        logIn()
        val activity = launch()
        openFollowedTags(activity)
        val tags = activity.view<RecyclerView>(R.id.tags)
        // Compared as sets, so the order of the followed tags does not matter, but exactly these
        // two are expected.
        waitUntil { names(tags).toSet() == setOf("Techno", "Dorćol Platz") }
        // The follow toggle removes id 1 on the server, and a tap elsewhere on a row opens that
        // tag's profile.
        rowOf(tags, "Techno").findViewById<TextView>(R.id.follow_status).performClick()
        waitUntil { 1L !in server.followedTagsOf(demo) }
        rowOf(tags, "Dorćol Platz").performClick()
        waitUntil { activity.currentFragment is TagProfileFragment }
    }

    @Test fun noFollowedTagsLeadsToSearch() {
        logIn("newbie@ski.example", "welcome123")
        val activity = launch()
        openFollowedTags(activity)
        // With no followed tags the screen offers an explore view, and tapping it leads to search.
        val explore = activity.view<View>(R.id.exploreTags)
        waitUntil { explore.isShown }
        explore.performClick()
        waitUntil { activity.currentFragment is SearchFragment }
        // The Settings tab still opens Settings, after the feed too.
        val tabs = activity.view<BottomNavigationView>(R.id.bottomNav_view)
        // Settings, then the event feed, then Settings again; each tap must land on its own
        // destination before the next.
        for (tab in listOf(R.id.navigation_settings_fragment, R.id.navigation_event_list_fragment, R.id.navigation_settings_fragment)) {
            tabs.findViewById<View>(tab).performClick()
            waitUntil { activity.navController.currentDestination?.id == tab }
        }
        HostStart.waitUntil { true }
        // Read after the loop and one more wait, so a navigation arriving after the last tap would
        // show up here as a different destination.
        assertEquals(R.id.navigation_settings_fragment, activity.navController.currentDestination?.id)
    }
}
