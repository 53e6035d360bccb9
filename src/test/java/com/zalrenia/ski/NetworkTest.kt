package com.zalrenia.ski

import app.categories.CategoriesRepository
import app.event.CategoriesFilter
import app.event.EventFilterState
import app.event.Outcome
import app.event.Result
import app.subscriptions.SubscriptionsRepository
import app.users.UsersRepository
import app.viewmodels.SettingsViewModel
import app.viewmodels.UsersViewModel
import backend.StandInServer
import com.example.networking.ResponseErrorType
import com.zalrenia.common.Category
import com.zalrenia.common.EventAction
import com.zalrenia.common.EventLocation
import com.zalrenia.common.ReservationStatus
import com.zalrenia.common.TagWithSelectionStatus
import com.zalrenia.events.EventRepository
import com.zalrenia.events.EventReservationRequest
import com.zalrenia.events.HostsRepository
import com.zalrenia.events.ReservationsRepository
import com.zalrenia.events.SeatingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.PreferenceStore
import tags.TagsRepository

/**
 * The one network path (com.example.networking.NetworkRequestExecutor) and the stand-in backend,
 * driven through the app's own repositories and view models as Koin gives them after the start.
 */
class NetworkTest : SkiTestBase() {

    /**
     * A getter, so PreferenceStore is looked up from Koin on each read and nothing is resolved
     * when the test class is built.
     */
    private val prefs get() = koin<PreferenceStore>()

    /** Starts the app and waits until its own start-up requests have been answered. */
    private fun start() {
        // launch must come first, since settle counts the requests the start issues.
        launch()
        // Without this wait, start-up requests could land after a test's mark and be counted as
        // the test's own.
        settle()
    }

    /** Runs the main looper until the server has seen no new request for a while. */
    private fun settle() {
        // -1 never equals a real count, so the first turn always resets the quiet timer.
        var last = -1
        var since = System.currentTimeMillis()
        // Each turn idles the main looper 50 ms on its clock and sleeps 20 ms of wall time. With a
        // 20 s timeout, a server that keeps receiving requests makes the test fail instead of
        // hang.
        waitUntil(20_000) {
            val n = server.received().size
            // Any new request restarts the quiet period.
            if (n != last) { last = n; since = System.currentTimeMillis() }
            // Settled once 600 ms of wall time pass with no new request. For example, a last
            // request at t=1000 ms ends the wait on the first check after t=1600 ms.
            System.currentTimeMillis() - since > 600
        }
    }

    /**
     * Drops the first mark records, leaving only the requests made since the mark was taken.
     */
    private fun seenSince(mark: Int) = server.received().drop(mark)
    /**
     * Every path is matched exactly under /api/v1/, so query strings or other prefixes would not
     * match.
     */
    private fun List<StandInServer.Received>.at(path: String) = filter { it.path == "/api/v1/$path" }
    /**
     * Parses the answer the server sent for that request, so tests can read tokens it issued.
     */
    private fun answer(r: StandInServer.Received): JsonObject = Json.parseToJsonElement(r.answer).jsonObject
    /**
     * Blocks for at most 10 s for the first matching emission; a timeout throws and fails the
     * test.
     */
    private fun <T> Flow<T>.awaitFirst(match: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(match) } }
    /**
     * The cast fails with ClassCastException when the call returned an error, so a failed call
     * shows up here.
     */
    private fun <T> data(o: Outcome<T, *>): T = (o as Outcome.ApiResultSuccess).data
    @Suppress("UNCHECKED_CAST")
    private fun <T> shown(r: Result<T, *>?): T = (r as Result.EventScreenDataState<T, *>).data
    /**
     * Returns the mapped error, which is null when the answer has no known type; several
     * assertions rely on that null.
     */
    private fun errorOf(o: Outcome<*, *>): Throwable? = (o as Outcome.ApiResultError).error

    /**
     * Clears both stored tokens and picks a language, then makes one authorized call and follows
     * how the token was obtained.
     */
    @Test fun withoutAStoredTokenAnAuthorizedCallRegistersFirstAndSendsTheTokenAndLanguage() {
        start()
        prefs.remove("token")
        prefs.remove("refreshToken")
        prefs.putString("chosenlanguage", "sr")
        // Taken after the preference changes, which make no requests, so the count covers only the
        // call below.
        val mark = server.received().size

        val loggedIn = runBlocking { koin<UsersRepository>().isLoggedInWithData() }

        // The call succeeds, but its data says the user is not logged in.
        assertEquals(false, data(loggedIn))
        val seen = seenSince(mark)
        val registers = seen.at("auth/register")
        assertTrue(registers.isNotEmpty())
        registers.forEach {
            // Registration goes out with no Authorization header and with exactly these two body
            // keys.
            assertNull(it.authorization)
            assertEquals(setOf("firebase_id", "fcm_token"), Json.parseToJsonElement(it.body).jsonObject.keys)
        }
        // Collects every access token the register answers issued, since more than one register
        // call may happen.
        val issued = registers.map { answer(it)["access_token"]!!.jsonPrimitive.content }
        val call = seen.at("users/is_logged_in").single()
        // The is_logged_in call must carry one of those issued tokens as a Bearer value, with the
        // chosen language as its language code.
        assertTrue(call.authorization, call.authorization!!.removePrefix("Bearer ") in issued)
        assertEquals("sr", call.languageCode)
        // The issued token is also stored, so later calls reuse it.
        assertTrue(prefs.getStringOrNull("token") in issued)
        assertNotNull(prefs.getStringOrNull("refreshToken"))
    }

    /**
     * One POST without parameters, one POST with a list, and one GET, all sent after the mark.
     */
    @Test fun requestsCarryJsonBodiesOnlyWhenNotGetAndListBodiesAreArrays() {
        start()
        logIn()
        val tags = koin<TagsRepository>()
        val mark = server.received().size

        runBlocking {
            koin<UsersRepository>().resendOtpCode()
            tags.setTagFilters(listOf(TagWithSelectionStatus(2, "Jazz", true), TagWithSelectionStatus(1, "Techno", false)))
            tags.initFilters()
        }

        val seen = seenSince(mark)
        val resend = seen.at("users/resend_otp_code").single()
        // A POST without parameters still sends a JSON body, the empty object.
        assertEquals("POST" to "{}", resend.method to resend.body)
        val set = seen.at("tags/set_quick_filters").single()
        assertEquals(200, set.status)
        // The list goes out as a top-level JSON array with one element per entry.
        assertEquals(2, (Json.parseToJsonElement(set.body) as JsonArray).size)
        val get = seen.at("tags/get_quick_filter_tags").single()
        // A GET carries no body at all.
        assertEquals("GET" to "", get.method to get.body)
        // Every request sent after the mark, the GET included, has a JSON content type.
        seen.forEach { assertTrue(it.toString(), it.contentType!!.startsWith("application/json")) }
        // The server kept the list as sent: the next read has Jazz on and Techno off.
        val filters = shown(tags.filtersFlow.replayCache.single())
        assertEquals(mapOf(2 to true, 1 to false), filters.associate { it.tagId to it.active })
    }

    /**
     * Expiring the server's access tokens makes the next authorized call fail with 401 while the
     * stored refresh token is still valid.
     */
    @Test fun aStaleTokenIsRefreshedAndTheCallRepeatedOnceAFailedRefreshGivesAnEmptyError() {
        start()
        logIn()
        val reservations = koin<ReservationsRepository>()
        val oldToken = prefs.getStringOrNull("token")
        val oldRefresh = prefs.getStringOrNull("refreshToken")
        server.expireAccessTokens()
        var mark = server.received().size

        val mine = data(runBlocking { reservations.getUserReservations() })

        // The retried call returns the user's six reservations, ids 1 to 6.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), mine.mapNotNull { it.reservationId }.sorted())
        var seen = seenSince(mark)
        // Exactly one 401 and then one 200, so the call was repeated only once.
        assertEquals(listOf(401, 200), seen.at("reservations/user_reservations").map { it.status })
        val refresh = seen.at("auth/refresh_token").single()
        // The refresh request sends the refresh token stored before the call.
        assertEquals(oldRefresh, Json.parseToJsonElement(refresh.body).jsonObject["refresh_token"]!!.jsonPrimitive.content)
        val newToken = answer(refresh)["access_token"]!!.jsonPrimitive.content
        assertNotEquals(oldToken, newToken)
        assertEquals(newToken, prefs.getStringOrNull("token"))
        // The repeated call uses the new token, not the expired one.
        assertEquals("Bearer $newToken", seen.at("reservations/user_reservations").last().authorization)

        // A refresh token the server doesn't know: one refresh attempt, no retry, an error without a type.
        server.expireAccessTokens()
        // The server does not know this refresh token, so the refresh is answered with 401.
        prefs.putString("refreshToken", "rt-unknown")
        mark = server.received().size
        val failed = runBlocking { reservations.getUserReservations() }
        // The failed refresh yields an error without a type, not a retry.
        assertNull(errorOf(failed))
        seen = seenSince(mark)
        // A single attempt of each call, with no second try after the refresh fails.
        assertEquals(listOf(401), seen.at("reservations/user_reservations").map { it.status })
        assertEquals(listOf(401), seen.at("auth/refresh_token").map { it.status })
    }

    /**
     * The first four calls run with the token from start-up, before logIn.
     */
    @Test fun errorAnswersComeBackAsTheirResponseErrorType() {
        start()
        val users = koin<UsersRepository>()
        val anonymousToken = prefs.getStringOrNull("token")
        runBlocking {
            assertEquals(ResponseErrorType.UserError.WrongEmailPasswordCombination.INSTANCE,
                errorOf(users.loginWithEmailAndPassword("demo@ski.example", "skiing124")))
            assertEquals(ResponseErrorType.UserError.NoUserWithThatEmailRegistered.INSTANCE,
                errorOf(users.loginWithEmailAndPassword("nobody@ski.example", "skiing123")))
            assertEquals(ResponseErrorType.UserError.NotAValidEmailAddress.INSTANCE,
                errorOf(users.loginWithEmailAndPassword("demo.ski.example", "skiing123")))
            assertEquals(ResponseErrorType.UserError.EmailAlreadyRegistered.INSTANCE,
                errorOf(users.registerWithEmail("DEMO@ski.example", "another1")))
        }
        // None of the failed calls replaced the stored token.
        assertEquals(anonymousToken, prefs.getStringOrNull("token"))

        logIn()
        assertNotEquals(anonymousToken, prefs.getStringOrNull("token"))
        val reservations = koin<ReservationsRepository>()
        runBlocking {
            // Event 11 starts an hour before event 3, which the user has reserved.
            assertEquals(ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE,
                errorOf(reservations.createReservation(EventReservationRequest(11, "", 4, 2, "android"))))
            // Messages the code doesn't map (EventNotReservable, NoSuchEvent) give an error without a type.
            assertNull(errorOf(reservations.createReservation(EventReservationRequest(7, "", 1, 2, "android"))))
            // Asking for an event id the server does not have also gives a null error.
            assertNull(errorOf(koin<EventRepository>().getSpecificEvent(999)))
            // Neither refused request added a reservation; the count stays at six.
            assertEquals(6, data(reservations.getUserReservations()).size)
        }
    }

    @Test fun everyBackendHostTheCodeNamesReachesTheStandIn() {
        start()
        logIn()
        val mark = server.received().size

        // appserver.eventhost.example, through the Java call with a Continuation
        val seating = runBlocking { koin<HostsRepository>().getSeatingTypeForHost(2) }
        // Seating types arrive in the order the server sends them.
        assertEquals(listOf(SeatingType(4, "Inside table"), SeatingType(5, "Garden table")), data(seating))
        // api.service.example
        var mailed = false
        // The second callback sets mailed; the call runs on the view model's scope, hence the
        // looper wait below.
        koin<UsersViewModel>().resetPasswordCoroutine("demo@ski.example", {}, { mailed = true })
        waitUntil { mailed }
        // The server kept a reset token for the address, so the request reached it.
        assertNotNull(server.resetTokenFor("demo@ski.example"))
        // backend.example
        koin<SettingsViewModel>().toggleNotifications(false)
        // toggleNotifications returns before its request is sent, so the test turns the looper
        // until the request appears.
        waitUntil { seenSince(mark).at("users/toggle_push_notifications").isNotEmpty() }
        val toggle = seenSince(mark).at("users/toggle_push_notifications").single()
        assertEquals(200 to "{\"push_notifications\":\"disabled\"}", toggle.status to toggle.answer)
        // appserver.example
        val categories = koin<CategoriesRepository>()
        runBlocking { categories.initializeIfShould() }
        // initializeIfShould returns before the categories arrive; wait until the replay cache
        // holds a data state, not a loading state.
        waitUntil { categories.categories.replayCache.firstOrNull() is Result.EventScreenDataState }
        val names = shown(categories.categories.replayCache.single()).map { it.name }
        // Names in the order the server lists them.
        assertEquals(listOf("Concerts", "Clubbing", "Theatre", "Food & Drink", "Sports", "Exhibitions"), names)
    }

    @Test fun theStandInFiltersAndSearchesEventsAndTags() {
        start()
        val events = koin<EventRepository>()
        runBlocking {
            // Filters the feed to the Food & Drink category, with an EventFilterState built from
            // true.
            events.setFilters(categories = CategoriesFilter(setOf(Category(7, 4, "Food & Drink", null))), state = EventFilterState(true))
        }
        val feed = shown(events.observeMainFeedEvents().awaitFirst { true })
        // Event 5 (Saturday noon) is over on a Saturday afternoon; the others are always ahead.
        assertTrue(feed.map { it.uid }.toString(), feed.map { it.uid }.toSet() in foodAndReservable)
        assertTrue(feed.all { it.eventCategory == "Food & Drink" })
        val map = shown(events.observeMapEvents().awaitFirst { true })
        // The map shows the same events as the feed under the same filters.
        assertEquals(feed.map { it.uid }.toSet(), map.map { it.eventId }.toSet())

        val one = data(runBlocking { events.getSpecificEvent(1) })
        // The location name for a single event joins the host with the address, separated by a
        // comma.
        assertEquals(EventLocation(44.8226, 20.4635, "Dorćol Platz, Dobračina 59b"), one.eventLocation)
        // The action decodes to the same singleton as in the models test.
        assertEquals(EventAction.VariantG.INSTANCE, one.action)
        // Tags keep the server's order.
        assertEquals(listOf("Techno", "Dorćol Platz", "DJ Ana Kovač"), one.tags.map { it.name })

        // An ASCII query is expected to find text spelled with Š.
        runBlocking { events.filterByString("sumadija") }
        val found = shown(events.observeSearchFeedEvents().awaitFirst {
            // Waits past empty or stale emissions until every result names Šumadija in its
            // location or its name.
            it is Result.EventScreenDataState && it.data.isNotEmpty() && it.data.all { e -> "Šumadija" in e.locationText() }
        })
        assertTrue(found.map { it.uid }.toSet() in foodAndReservable)

        val tags = koin<TagsRepository>()
        runBlocking { tags.searchTags("jaz") }
        val tagHits = shown(tags.resultFlow.replayCache.single())
        // A partial query matches the start of a word inside a longer name, and results keep the
        // server's order.
        assertEquals(listOf("Jazz", "Marko Jazz Trio"), tagHits.map { it.name })
    }

    /**
     * Two allowed outcomes: event 5 is still ahead in the first set and already over in the
     * second.
     */
    private val foodAndReservable = listOf(setOf(3L, 5L, 11L, 15L), setOf(3L, 11L, 15L))

    private fun app.event.Event.locationText() = eventLocation.locationName + " " + name

    /**
     * Subscription changes persist on the server and show up in later reads.
     */
    @Test fun followsStick() {
        start()
        logIn()
        val subscriptions = koin<SubscriptionsRepository>()
        val events = koin<EventRepository>()
        runBlocking {
            val jazz = data(subscriptions.getSubscribedStateForTags(listOf(2L, 4L))).associateBy { it.id }
            // At the start the user follows tag 4 and not tag 2.
            assertEquals(false to true, jazz.getValue(2L).isSubscribed to jazz.getValue(4L).isSubscribed)
            subscriptions.subscribeToTag(jazz.getValue(2L))
            subscriptions.unsubscribeFromTag(jazz.getValue(4L))
            // After the switch the followed tags are 1 and 2, so tag 1 was followed already and is
            // untouched.
            assertEquals(listOf(1L, 2L), data(subscriptions.getTagsUserIsSubscribedTo()).map { it.id })

            val jazzNight = data(events.getSpecificEvent(2))
            val brunch = data(events.getSpecificEvent(5))
            // Event 2 starts out followed and event 5 does not.
            assertEquals(true to false, data(subscriptions.isSubscribed(jazzNight)) to data(subscriptions.isSubscribed(brunch)))
            subscriptions.unsubscribeFromEvent(2)
            subscriptions.subscribeToEvent(5)
            // Both states are flipped by the calls before.
            assertEquals(false to true, data(subscriptions.isSubscribed(jazzNight)) to data(subscriptions.isSubscribed(brunch)))
        }
    }

    /**
     * Walks one reservation from creation through an alternative offer to cancellation.
     */
    @Test fun reservationsAreStoredAndChangeState() {
        start()
        logIn()
        val reservations = koin<ReservationsRepository>()
        runBlocking {
            // Seating id 4 with two people for event 15; the call returns true on success.
            assertEquals(true, data(reservations.createReservation(EventReservationRequest(15, "By the window", 4, 2, "android"))))
            val made = data(reservations.getUserReservations()).single { it.eventId == 15 }
            assertEquals(ReservationStatus.Pending, made.status)
            // The seating id was stored as its name, "Inside table", matching the seating types
            // seen in the hosts test.
            assertEquals("Inside table" to 2, made.seatingType to made.numberOfPeople)
            val id = made.reservationId!!

            // Changes the status on the server directly, as a host would, offering Garden table
            // instead.
            server.setReservationStatus(id, "UserActionRequired", "Garden table")
            val offered = data(reservations.getReservationForId(id.toLong()))
            assertEquals(ReservationStatus.UserActionRequired to "Garden table", offered.status to offered.alternativeSeatingType)

            reservations.acceptAlternativeOffer(id)
            val accepted = data(reservations.getReservationForEventId(15))
            // Accepting moves the offered seating into seatingType and sets the status to
            // Accepted.
            assertEquals(ReservationStatus.Accepted to "Garden table", accepted.status to accepted.seatingType)

            reservations.cancelReservation(id)
            // A cancelled reservation is removed from the user's list, not just marked.
            assertFalse(data(reservations.getUserReservations()).any { it.reservationId == id })
        }
    }
}
