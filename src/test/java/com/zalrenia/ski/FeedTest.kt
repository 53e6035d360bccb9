/*
 * Robolectric tests that drive MainActivity's feed: paging, map clusters, the tag, category,
 * reservable and date filters, clearing filters by back and reset, the notifications panel, and a
 * clustered event list opened from a notification. The helpers read the adapter's currentList as
 * Event data and collect the visible texts of a view tree. They also click a row after scrolling
 * it into place and find a row's adapter position by its text. Each test starts with launchFeed,
 * which waits for a non-empty first page. A test then clicks views, waits for a condition and
 * asserts on both the data and the rendered views, including navigation destinations and
 * back-stack arguments.
 */
package com.zalrenia.ski

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.Event
import com.zalrenia.common.EventAction
import com.zalrenia.common.TagWithSelectionStatus
import com.zalrenia.ski.fragments.ClusteredEventListFragment
import com.zalrenia.ski.fragments.EventListFragment
import com.zalrenia.ski.fragments.NotificationsFragment
import com.zalrenia.ski.views.CategoryFilterView
import com.zalrenia.ski.views.DateFilterView
import com.zalrenia.ski.views.EventsRecycler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import host.MapHost
import host.ShadowSupportMapFragment
import map.EventClusterItem
import map.EventClusterRenderer
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** J2 feed, J4 filters, J5 notifications, J7 clustered list: driven from MainActivity. */
class FeedTest : SkiTestBase() {

    // ---------------------------------------------------------------- helpers (reading the screen)

    private fun cards(rv: RecyclerView): List<Event> =
        @Suppress("UNCHECKED_CAST") ((rv.adapter as ListAdapter<*, *>).currentList as List<Event>)

    /**
     * The feed list is typed as EventsRecycler, so it is read through view() with that type.
     */
    private fun MainActivity.feed(): EventsRecycler = view(R.id.eventRecycler)

    /**
     * Prunes any subtree whose own visibility is not VISIBLE, even for a ViewGroup. For example, a
     * GONE layout holding two visible TextViews yields an empty list.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        // Collects texts depth-first in child order, so the first text of a row comes first.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /** Lays out [position] and clicks its row, as a finger would. */
    private fun RecyclerView.clickRow(position: Int) {
        // scrollToPosition does not lay the row out at once, so the holder has to be waited for
        // before clicking.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Returns the adapter position of the first attached child whose visible texts include the
     * given text. Only children that are currently laid out are searched, so the text must be
     * within the laid-out rows.
     */
    private fun RecyclerView.rowWithText(text: String): Int {
        waitUntil { (0 until childCount).any { getChildAt(it).texts().contains(text) } }
        // Looks the view up again after the wait, because the wait condition only yields a
        // boolean.
        val child = (0 until childCount).map { getChildAt(it) }.first { it.texts().contains(text) }
        return getChildAdapterPosition(child)
    }

    /**
     * For example, [1, 2, 3] starts with [1, 2], while [1] does not start with [1, 2]. The size
     * check keeps take() from passing on a list shorter than the prefix.
     */
    private fun <T> List<T>.startsWith(prefix: List<T>) = size >= prefix.size && take(prefix.size) == prefix

    /**
     * The actions that count as reservable are the ones whose feed cards show the reserve_now or
     * book_slot label.
     */
    private fun reservable(e: Event) = e.action is EventAction.VariantG || e.action is EventAction.ReservationSlot

    private fun launchFeed(): MainActivity {
        val activity = launch()
        // Allows a longer wait for the first page, which every feed test builds on.
        waitUntil(20_000) { cards(activity.feed()).isNotEmpty() }
        return activity
    }

    /** The toolbar title's contrast with what lies behind it (the first opaque colour from the toolbar up). */
    private fun MainActivity.toolbarTitleContrast(): Double {
        // The title view is the child TextView whose text equals toolbar.title, found by text
        // because the toolbar has no id for it.
        val toolbar = view<Toolbar>(R.id.my_toolbar)
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filterIsInstance<TextView>().first { it.text.toString() == toolbar.title.toString() }
        // Walks up through the parent views, taking the first ColorDrawable background with full
        // alpha. The walk stops at the first parent that is not a View, and the colour falls back
        // to white when no opaque colour is found.
        val behind = generateSequence<View>(toolbar) { it.parent as? View }
            .mapNotNull { (it.background as? ColorDrawable)?.color }.firstOrNull { Color.alpha(it) == 255 } ?: Color.WHITE
        // The contrast ratio runs from 1 to 21. Black text on white gives 21, and the tests
        // require at least 4.5.
        return ColorUtils.calculateContrast(title.currentTextColor, behind)
    }

    private fun MainActivity.bellIcon(): Int {
        // Returns 0 when the notifications item or its icon is missing. Otherwise it returns the
        // drawable resource id that Robolectric's shadow recorded for the icon.
        val item = view<Toolbar>(R.id.my_toolbar).menu.findItem(R.id.notifications) ?: return 0
        return item.icon?.let { shadowOf(it).createdFromResId } ?: 0
    }

    // ---------------------------------------------------------------- J2

    @Test fun feedShowsTailoredCardsPagesAtTheEndAndOpensAnEvent() {
        val activity = launchFeed()
        val rv = activity.feed()
        val page1 = cards(rv)
        // The first page holds six cards.
        assertEquals(6, page1.size)
        // The card shows name, host, date and the action label the event's kind calls for.
        val card = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(page1[0].name, card.findViewById<TextView>(R.id.event_name).text.toString())
        assertEquals(page1[0].host, card.findViewById<TextView>(R.id.event_location_name).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.time).text.isNotEmpty())
        // Scrolls to each card and waits for its holder, because only laid-out rows can be read. A
        // hidden label counts as an empty string.
        val labels = page1.indices.map { i ->
            rv.scrollToPosition(i); waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
            val label = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.reservation_label)
            page1[i].action to (if (label.visibility == View.VISIBLE) label.text.toString() else "")
        }
        for ((action, label) in labels) {
            // The reservable actions and the ticket action each have a label, and any other action
            // expects the label to be hidden.
            val expected = when (action) {
                is EventAction.VariantG -> context.getString(R.string.reserve_now)
                is EventAction.ReservationSlot -> context.getString(R.string.book_slot)
                is EventAction.VariantD -> context.getString(R.string.tickets_action)
                else -> ""
            }
            // The message is the action's string form, so a failure names the action whose label
            // was wrong.
            assertEquals("$action", expected, label)
        }

        // Scrolling to the last card loads the next page after it, appended in the server's order.
        rv.scrollToPosition(page1.size - 1)
        // Scrolling to the last card is what triggers loading the next page.
        waitUntil { cards(rv).size > page1.size }
        val all = cards(rv)
        // The first page must stay an unchanged prefix of the longer list.
        assertEquals(page1, all.take(page1.size))
        // No uid appears twice, so no event is repeated across pages.
        assertEquals(all.size, all.map { it.uid }.toSet().size)
        // Start times never decrease across the page boundary either.
        assertTrue(all.zipWithNext().all { (a, b) -> a.startDateAndTime <= b.startDateAndTime })

        // A card from the second page opens the event details.
        val target = all[page1.size]
        // The first card of the second page.
        rv.clickRow(page1.size)
        waitUntil { activity.navController.currentDestination?.id == R.id.event_fragment }
        // The details screen must show the clicked event's name, not just open.
        waitUntil { activity.currentFragment?.view?.texts()?.contains(target.name) == true }
    }

    // ---------------------------------------------------------------- J3

    /** The Maps SDK's side of the feed's map (the stand-in in stubs/host). */
    private fun MainActivity.mapHost(): MapHost = ShadowSupportMapFragment.of(
        (currentFragment as EventListFragment).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)

    /**
     * Tests the map view: the map card's placement, one cluster item per map event, clustering,
     * zooming in on a cluster tap, and the info window opening an event. It ends by checking that
     * the details screen's location opens the map centred on that event.
     */
    @Test fun mapShowsEventsMapAsClusteredMarkersAndAnInfoWindowOpensItsEvent() {
        val activity = launchFeed()
        val page1 = cards(activity.feed())
        val fragment = activity.currentFragment as EventListFragment
        activity.view<View>(R.id.mapViewButton).performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.mapLayoutHolder).visibility)
        // The map card takes the list's place on screen: inside the window, above the bottom bar.
        val card = activity.view<View>(R.id.mapLayoutHolder)
        // The card's location is only meaningful once it has a height.
        waitUntil { card.height > 0 }
        // Takes the y coordinate in the window. For example, a top of 200 and a height of 900
        // passes with the bar at 1200 but fails with the bar at 1000.
        val top = IntArray(2).also { card.getLocationInWindow(it) }[1]
        val bar = IntArray(2).also { activity.view<View>(R.id.bottomNav_view).getLocationInWindow(it) }[1]
        assertTrue("map card at y $top..${top + card.height}, bottom bar at y $bar", top >= 0 && top + card.height <= bar)

        val host = activity.mapHost()
        // A lambda, so clusterManager is read each time it is called rather than captured before
        // it exists.
        val manager = { fragment.clusterManager!! }
        waitUntil { fragment.clusterManager != null && manager().algorithm.items.isNotEmpty() && host.markers.isNotEmpty() }
        // One cluster item per event of events/map, where the event is; the map is not paged.
        val items: List<EventClusterItem> = manager().algorithm.items.toList()
        // Each event id appears once among the cluster items.
        assertEquals(items.size, items.map { it.eventId }.toSet().size)
        // The items cover the first page and more, since the map is not paged like the list.
        assertTrue(items.map { it.eventId }.containsAll(page1.map { it.uid }))
        assertTrue(items.size > page1.size)
        // Event 1's item sits at that event's coordinates.
        assertEquals(LatLng(44.8226, 20.4635), items.first { it.eventId == 1L }.position)
        // The search label shows the plural count of all items on the map.
        assertEquals(context.resources.getQuantityString(R.plurals.events_count, items.size, items.size),
            activity.view<TextView>(R.id.searchLabel).text.toString())
        // Clustered: the events sharing a place are one marker, so there are fewer markers than items.
        val renderer = manager().renderer as EventClusterRenderer
        // Counts the items that have their own marker plus the host markers that stand for a
        // cluster. The map counts as settled when these add up to all host markers, for example 3
        // single markers plus 2 cluster markers with 5 markers shown.
        val settled = { items.count { renderer.getMarker(it) != null } + host.markers.count { renderer.getCluster(it) != null } == host.markers.size }
        waitUntil(state = { "${host.markers.size} markers" }) { settled() }
        // Some items are inside clusters, so there are fewer markers than items.
        assertTrue(host.markers.size < items.size)

        // A tap on a cluster zooms in on it by two levels.
        val cluster = renderer.getCluster(host.markers.first { renderer.getCluster(it) != null })
        // Records the zoom first so that the expected value is zoom + 2, for example 10 becoming
        // 12.
        val zoom = host.camera.zoom
        host.tap(renderer.getMarker(cluster))
        // Also waits for the markers to settle again after the re-clustering that the zoom causes.
        waitUntil { host.camera.target == cluster.position && host.camera.zoom == zoom + 2 && settled() }

        // A single event's marker gets its event; a tap shows its info window, and a tap on that opens it.
        val item = checkNotNull(items.firstOrNull { renderer.getMarker(it) != null }) { "no single marker: ${host.markers.size} markers" }
        val marker = renderer.getMarker(item)!!
        // The marker's tag becomes an Event only after the renderer binds it, so the test waits
        // for that.
        waitUntil { marker.tag is Event }
        val event = marker.tag as Event
        assertEquals(item.eventId, event.uid)
        host.tap(marker)
        // The info window shown by the tap lists the event's name.
        assertTrue(host.infoWindow!!.texts().contains(event.name))
        host.tapInfoWindow()
        waitUntil { activity.navController.currentDestination?.id == R.id.event_fragment }
        waitUntil { activity.currentFragment?.view?.texts()?.contains(event.name) == true }

        // Event details' place: "show on map" opens the feed on the map, centred on that event.
        val findPlace = {
            activity.currentFragment!!.requireView().allViews().filterIsInstance<TextView>()
                .firstOrNull { it.text.toString() == event.eventLocation.locationName && it.isShown }
        }
        // The location name view appears after the event has loaded, so the test waits for it and
        // then clicks it.
        waitUntil { findPlace() != null }
        val place = findPlace()!!
        place.performClick()
        waitUntil { activity.currentFragment is EventListFragment && activity.currentFragment!!.view != null }
        // The camera must move to that event's cluster-item position.
        waitUntil { activity.mapHost().camera.target == item.position }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.mapLayoutHolder).visibility)
    }

    /**
     * Opens an event from the list, goes back, and then requires the map to show markers again.
     */
    @Test fun theMapShowsItsEventsAgainAfterAnEventAndBack() {
        val activity = launchFeed()
        activity.feed().clickRow(0)
        waitUntil { activity.navController.currentDestination?.id == R.id.event_fragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentFragment is EventListFragment && activity.currentFragment!!.view != null }
        activity.view<View>(R.id.mapViewButton).performClick()
        waitUntil(state = { "${activity.mapHost().markers.size} markers" }) { activity.mapHost().markers.isNotEmpty() }
    }

    /**
     * Unlike texts(), this includes hidden views, so the caller checks isShown itself.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

    // ---------------------------------------------------------------- J4

    @Test fun filtersReloadTheFeedAndBackClearsThem() {
        val activity = launchFeed()
        val rv = activity.feed()
        val initial = cards(rv)
        // A non-reservable card must exist, or the reservable filter later would have nothing to
        // remove.
        assertTrue(initial.any { !reservable(it) })

        // Quick-filter tag "Jazz" added through the search-tag dialog.
        activity.view<TextView>(R.id.categoryTab).performClick()
        val panel = activity.view<CategoryFilterView>(R.id.categoryFilterView)
        assertEquals(View.VISIBLE, panel.visibility)
        // More than one row means the tag list has loaded, and the last row is the one clicked
        // below.
        val tags = panel.binding.tagsRecycler as RecyclerView
        waitUntil { (tags.adapter?.itemCount ?: 0) > 1 }
        tags.clickRow(tags.adapter!!.itemCount - 1) // the plus row
        waitUntil { activity.supportFragmentManager.findFragmentByTag("TagSearchDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("TagSearchDialog")!!
        // A partial query, whose results must include the full tag name.
        dialog.requireView().findViewById<EditText>(R.id.input_text).setText("Jaz")
        val results = dialog.requireView().findViewById<RecyclerView>(R.id.results)
        results.clickRow(results.rowWithText("Jazz"))
        // Every remaining card carries the Jazz tag.
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { e -> e.tags.any { it.name == "Jazz" } } }
        // Picking a result closes the search dialog.
        assertFalse(dialog.isAdded)
        @Suppress("UNCHECKED_CAST")
        val chips = (tags.adapter as ListAdapter<*, *>).currentList as List<TagWithSelectionStatus>
        // Only the new Jazz chip is active.
        assertEquals(listOf("Jazz"), chips.filter { it.active }.map { it.name })

        // Reservable only.
        val withTag = cards(rv)
        activity.view<TextView>(R.id.reservations_tab).performClick()
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { reservable(it) && it.tags.any { t -> t.name == "Jazz" } } }
        assertTrue(activity.view<TextView>(R.id.reservations_tab).isActivated)
        // Either the list shrank, or every tagged card was already reservable.
        assertTrue(cards(rv).size < withTag.size || withTag.all { reservable(it) })

        // A category: the indicator counts the category and the tag.
        val categories = panel.binding.categoriesRecycler as RecyclerView
        waitUntil { (categories.adapter?.itemCount ?: 0) > 0 }
        categories.clickRow(categories.rowWithText("Food & Drink"))
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { it.eventCategory == "Food & Drink" && reservable(it) } }
        assertEquals("2", activity.view<TextView>(R.id.categoryTabIndicator).text.toString())

        // A date: Saturday; opening the date panel closes the category panel.
        activity.view<TextView>(R.id.dateTab).performClick()
        // Opening the date panel hides the category panel.
        assertEquals(View.GONE, panel.visibility)
        val dates = activity.view<DateFilterView>(R.id.dateFilterView)
        dates.binding.radioSaturday.performClick()
        // nextOrSame gives today when today is Saturday. On a Wednesday, it gives the Saturday
        // three days later.
        val saturday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        // day() reads the start time in the system zone, so Saturday means the local date.
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { day(it) == saturday && it.eventCategory == "Food & Drink" } }
        assertEquals(View.VISIBLE, activity.view<TextView>(R.id.dateTabIndicator).visibility)

        // Back: first closes the open panel, then clears every filter (tags and reservable too).
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back only closes the open date panel.
        assertEquals(View.GONE, dates.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        // The unfiltered first page again (when it fits on the screen, the next page follows it).
        waitUntil(state = { "shown ${cards(rv).map { it.uid }}, first page ${initial.map { it.uid }}" }) { cards(rv).startsWith(initial) }
        assertFalse(activity.view<TextView>(R.id.reservations_tab).isActivated)
        assertEquals(View.GONE, activity.view<TextView>(R.id.categoryTabIndicator).visibility)
        assertEquals(View.GONE, activity.view<TextView>(R.id.dateTabIndicator).visibility)
        // The chips are updated separately from the cards, so the test waits until none is active.
        waitUntil {
            @Suppress("UNCHECKED_CAST")
            ((tags.adapter as ListAdapter<*, *>).currentList as List<TagWithSelectionStatus>).none { it.active }
        }
        // With nothing left to clear, back leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        // With no panel open and no filter left, back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test fun theResetButtonClearsEveryFilter() {
        val activity = launchFeed()
        val rv = activity.feed()
        // Records uids to compare the feed before and after filtering.
        val initial = cards(rv).map { it.uid }
        // A tag, a category, reservable only and a date.
        activity.view<TextView>(R.id.categoryTab).performClick()
        val panel = activity.view<CategoryFilterView>(R.id.categoryFilterView)
        val tags = panel.binding.tagsRecycler as RecyclerView
        @Suppress("UNCHECKED_CAST")
        fun chips() = (tags.adapter as ListAdapter<*, *>).currentList as List<TagWithSelectionStatus>
        waitUntil { chips().any { it.name == "Techno" } }
        tags.clickRow(chips().indexOfFirst { it.name == "Techno" })
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { e -> e.tags.any { it.name == "Techno" } } }
        val categories = panel.binding.categoriesRecycler as RecyclerView
        waitUntil { (categories.adapter?.itemCount ?: 0) > 0 }
        categories.clickRow(categories.rowWithText("Food & Drink"))
        // The indicator reaching 2 shows that both the tag and the category are applied.
        waitUntil { activity.view<TextView>(R.id.categoryTabIndicator).text.toString() == "2" }
        activity.view<TextView>(R.id.reservations_tab).performClick()
        activity.view<TextView>(R.id.dateTab).performClick()
        val dates = activity.view<DateFilterView>(R.id.dateFilterView)
        dates.binding.radioSaturday.performClick()
        // Waits until the date indicator shows, the reservable tab is on, and the feed no longer
        // starts with the unfiltered uids.
        waitUntil { activity.view<TextView>(R.id.dateTabIndicator).visibility == View.VISIBLE &&
            activity.view<TextView>(R.id.reservations_tab).isActivated && !cards(rv).map { it.uid }.startsWith(initial) }

        // One tap on reset: the unfiltered feed, no chip, tab, indicator or date choice left on.
        activity.view<TextView>(R.id.resetFiltersButton).performClick()
        // Both the feed and the chips must return to their unfiltered state.
        waitUntil { cards(rv).map { it.uid }.startsWith(initial) && chips().none { it.active } }
        assertFalse(activity.view<TextView>(R.id.reservations_tab).isActivated)
        assertEquals(View.GONE, activity.view<TextView>(R.id.categoryTabIndicator).visibility)
        assertEquals(View.GONE, activity.view<TextView>(R.id.dateTabIndicator).visibility)
        // A RadioGroup with nothing checked reports -1, so no date choice is left selected.
        assertEquals(-1, dates.binding.radioGroup.checkedRadioButtonId)
    }

    // ---------------------------------------------------------------- rules the filters rest on

    @Test fun aCustomRangeCountsItsLastDayWholeAndClearDropsTheDateFilter() {
        val activity = launchFeed()
        val rv = activity.feed()
        val initial = cards(rv).map { it.uid }
        val fragment = activity.currentFragment as EventListFragment
        activity.view<TextView>(R.id.dateTab).performClick()
        val dates = activity.view<DateFilterView>(R.id.dateFilterView)
        dates.binding.radioCustom.performClick()
        // The picker is added to the fragment's parent manager and must have a view before it can
        // be confirmed.
        waitUntil { fragment.parentFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.view != null } }
        @Suppress("UNCHECKED_CAST")
        val picker = fragment.parentFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
        // The picker gives the first and last day as UTC midnights; the last day counts until 23:59.
        val tomorrow = LocalDate.now(ZoneId.of("UTC")).plusDays(1).atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
        // Sets the range through the picker's private dateSelector field instead of tapping
        // calendar cells. The same day is used as both the start and the end of the range.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        (selector as com.google.android.material.datepicker.DateSelector<androidx.core.util.Pair<Long, Long>>)
            .setSelection(androidx.core.util.Pair(tomorrow, tomorrow))
        // The confirm button hands the selection to the feed's date filter.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // 24 × 3,600,000 = 86,400,000 ms, one day.
        val dayMs = 24 * 3600_000L
        // Every card must start within the UTC day [tomorrow, tomorrow + dayMs).
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { it.startDateAndTime in tomorrow until tomorrow + dayMs } }
        // At least one card starts at noon UTC or later, so the last day is not cut off at its
        // first moment.
        assertTrue(cards(rv).any { it.startDateAndTime >= tomorrow + 12 * 3600_000L }) // an evening event is in
        assertEquals(View.VISIBLE, activity.view<TextView>(R.id.dateTabIndicator).visibility)

        // Clear: no date choice is left checked and the feed is the unfiltered one again.
        dates.binding.clearAllButton.performClick()
        // Clearing the date brings back the feed that starts with the unfiltered uids.
        waitUntil { cards(rv).map { it.uid }.startsWith(initial) }
        assertEquals(-1, dates.binding.radioGroup.checkedRadioButtonId)
        assertEquals(View.GONE, activity.view<TextView>(R.id.dateTabIndicator).visibility)
    }

    /**
     * Checks that removing a quick-filter tag takes it out of the chips, the feed filter and the
     * server's stored list, and that the reservable tab switches off on a second tap.
     */
    @Test fun aRemovedQuickFilterTagLeavesTheListAndReservableToggles() {
        val activity = launchFeed()
        val rv = activity.feed()
        val initial = cards(rv).map { it.uid }
        activity.view<TextView>(R.id.categoryTab).performClick()
        val tags = activity.view<CategoryFilterView>(R.id.categoryFilterView).binding.tagsRecycler as RecyclerView
        @Suppress("UNCHECKED_CAST")
        fun chips() = (tags.adapter as ListAdapter<*, *>).currentList as List<TagWithSelectionStatus>
        waitUntil { chips().any { it.name == "Techno" } }
        // Selecting a chip filters by it; removing it drops it from the user's quick filters.
        tags.clickRow(chips().indexOfFirst { it.name == "Techno" })
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { e -> e.tags.any { it.name == "Techno" } } }
        // The row's remove view, as opposed to the row itself, which selects the chip.
        val row = tags.findViewHolderForAdapterPosition(chips().indexOfFirst { it.name == "Techno" })!!.itemView
        row.findViewById<View>(R.id.remove).performClick()
        // Removing the chip also lifts its filter, so the feed returns to its unfiltered start.
        waitUntil { chips().none { it.name == "Techno" } && cards(rv).map { it.uid }.startsWith(initial) }
        // The server keeps the user's list: a fresh start shows it without the removed tag.
        val fromServer = kotlinx.coroutines.runBlocking { koin<tags.TagsRepository>().let { it.initFilters(); it.filtersFlow.first() } }
        // Assumes the emitted value is an EventScreenDataState and checks that its data lacks the
        // removed tag.
        assertFalse((fromServer as app.event.Result.EventScreenDataState<List<TagWithSelectionStatus>, *>).data.any { it.name == "Techno" })

        // Reservable-only toggles: a second tap brings the full feed back.
        val tab = activity.view<TextView>(R.id.reservations_tab)
        // The first tap filters to reservable cards, and the second tap removes that filter.
        tab.performClick()
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { reservable(it) } }
        tab.performClick()
        waitUntil { cards(rv).map { it.uid }.startsWith(initial) }
        assertFalse(tab.isActivated)
    }

    /**
     * Checks that back closes only the notifications panel and that the toolbar title stays
     * readable. Reopening the panel and tapping an action-needed notification then opens the
     * reservation list.
     */
    @Test fun theNotificationsPanelClosesOnBackAndAnActionNeededTapOpensTheReservations() {
        logIn()
        val activity = launchFeed()
        // Checks the baseline contrast before the panel opens.
        assertTrue(activity.toolbarTitleContrast() >= 4.5)
        val menu = activity.view<Toolbar>(R.id.my_toolbar).menu
        // Runs the toolbar's notifications action as a tap on the menu item would.
        menu.performIdentifierAction(R.id.notifications, 0)
        waitUntil { NotificationsFragment.fragment?.view != null }
        // Back closes the panel only; the feed stays, and the toolbar's title still reads.
        activity.onBackPressedDispatcher.onBackPressed()
        // The panel is checked in both the activity's fragment manager and the list fragment's
        // child manager, so it must be gone from each.
        waitUntil { activity.supportFragmentManager.fragments.none { it is NotificationsFragment } &&
            (activity.currentFragment as EventListFragment).childFragmentManager.findFragmentById(R.id.notifications_fragment) == null }
        assertTrue("title contrast ${activity.toolbarTitleContrast()}", activity.toolbarTitleContrast() >= 4.5)
        // The static open flag must be reset when the panel is closed by back.
        assertFalse(NotificationsFragment.isOpen.get())
        assertFalse(activity.isFinishing)
        assertTrue(activity.currentFragment is EventListFragment)

        menu.performIdentifierAction(R.id.notifications, 0)
        waitUntil { NotificationsFragment.fragment?.view != null && NotificationsFragment.isOpen.get() }
        val list = NotificationsFragment.fragment!!.requireView().findViewById<RecyclerView>(R.id.notifications)
        list.clickRow(list.rowWithText("The host offers another seating"))
        // The list then opens that reservation itself, so the list's entry is looked for on the back stack.
        val entry = { runCatching { activity.navController.getBackStackEntry(R.id.navigation_reservation_list_fragment) }.getOrNull() }
        waitUntil { entry() != null }
        // The reservation list receives reservation id 4.
        assertEquals(4L, entry()!!.arguments!!.getLong("res_id"))
    }

    /**
     * Uses the system zone, unlike the custom-range test, which works in UTC.
     */
    private fun day(e: Event): LocalDate = Instant.ofEpochMilli(e.startDateAndTime).atZone(ZoneId.systemDefault()).toLocalDate()

    // ---------------------------------------------------------------- J5

    @Test fun bellShowsUnreadAndThePanelListsMarksReadAndRoutesATap() {
        logIn()
        val activity = launchFeed()
        // Before the panel opens, the bell shows the unread icon.
        waitUntil { activity.bellIcon() == R.drawable.ic_new_notification }

        activity.view<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.notifications, 0)
        waitUntil { NotificationsFragment.fragment?.view != null }
        val panel = NotificationsFragment.fragment!!
        assertTrue(NotificationsFragment.isOpen.get())
        val list = panel.requireView().findViewById<RecyclerView>(R.id.notifications)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The hidden one (event_started) is left out; newest first, with a time label.
        assertEquals(4, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Reservation accepted", first.findViewById<TextView>(R.id.title).text.toString())
        // The time label is a clock time such as 9:05 or 23:59, or the word Yesterday.
        assertTrue(first.findViewById<TextView>(R.id.time).text.matches(Regex("\\d{1,2}:\\d{2}|Yesterday")))

        // Opening the panel marks everything read: the bell turns plain.
        waitUntil { activity.bellIcon() == R.drawable.ic_notification }

        // A reservation notification opens that reservation.
        list.clickRow(0)
        // The newest notification opens the reservation details screen.
        waitUntil { activity.navController.currentDestination?.id == R.id.reservation_details_fragment }
        // The details screen receives reservation id 2 as res_id.
        assertEquals(2L, activity.navController.currentBackStackEntry!!.arguments!!.getLong("res_id"))
    }

    // ---------------------------------------------------------------- J7

    @Test fun aDailyEventsNotificationListsTheClusterAndOpensOne() {
        logIn()
        val activity = launchFeed()
        activity.view<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.notifications, 0)
        waitUntil { NotificationsFragment.fragment?.view != null }
        val list = NotificationsFragment.fragment!!.requireView().findViewById<RecyclerView>(R.id.notifications)
        // Tapping this notification opens the clustered list screen.
        list.clickRow(list.rowWithText("Today in town"))

        waitUntil { activity.currentFragment is ClusteredEventListFragment }
        val rv = (activity.currentFragment as ClusteredEventListFragment).binding.eventsRecycler
        // The clustered list shows exactly three cards, with uids 1, 2 and 3 in that order.
        waitUntil { cards(rv).size == 3 }
        assertEquals(listOf(1L, 2L, 3L), cards(rv).map { it.uid })
        // Reads the name before the click so that it can be found on the details screen.
        val name = cards(rv)[1].name
        rv.clickRow(1)
        waitUntil { activity.navController.currentDestination?.id == R.id.event_fragment }
        waitUntil { activity.currentFragment?.view?.texts()?.contains(name) == true }
    }
}

