/*
 * Fetches events from an HTTP backend and publishes them to observers. Plain lookups (by tag, by
 * id, share link) return an Outcome straight to the caller. Feed loads instead emit into replaying
 * shared flows for the main feed, map, search and active filters. setFilters loads the first page
 * and the map, and getNextPage appends further pages into latestEvents. The feedLoads counter
 * stops answers that arrive after a newer setFilters from overwriting its results.
 */
package com.zalrenia.events

import app.viewmodels.idleState
import app.event.CategoriesFilter
import app.event.DateRange
import app.event.Event
import app.event.EventFilter
import app.event.EventFilterState
import app.event.Filter
import app.event.Outcome
import app.event.Result
import app.event.TagsFilter
import com.example.networking.NetworkRequestExecutor
import com.example.networking.ResponseErrorType
import com.zalrenia.common.MapEvent
import com.zalrenia.common.TagWithMetaData
import request.RequestSettings
import io.ktor.http.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.typeOf

/**
 * Endpoints; every request passes its arguments as query parameters built with ParametersBuilder
 * and asks the executor to decode the body into the given type.
 */
private const val EVENTS_BY_TAG_URL = "https://appserver.example/api/v1/events/by_tag"
private const val MAP_EVENTS_URL = "https://appserver.example/api/v1/events/map"
private const val HOME_SCREEN_EVENTS_URL = "https://appserver.example/api/v1/events/tailored"
private const val EVENTS_BY_QUERY_URL = "https://appserver.example/api/v1/events/search"
private const val SHARE_EVENTS_URL = "https://appserver.example/api/v1/events/get_share_event_link"
private const val SPECIFIC_EVENT_URL = "https://appserver.example/api/v1/events/specific"
private const val MULTIPLE_SPECIFIC_EVENTS_URL = "https://appserver.example/api/v1/events/specific/multiple"

class EventRepository(
    private val networkRequestExecutor: NetworkRequestExecutor,
)  {
    /**
     * Holds the pending debounced search. filterByString cancels it before launching a new one, so
     * a search still waiting out its delay never runs.
     */
    private var searchJob: Job? = null

    /**
     * Holds the main feed list. setLatestEvents replaces it on a first page and getNextPage
     * appends each later page. It is emitted as a toList copy, so later appends don't change a
     * list an observer already holds.
     */
    private val latestEvents = ArrayList<Event>()

    /**
     * Counts the first-page loads (setFilters) started. Answers can arrive out of order, so an
     * answer to a load a later one has replaced is dropped, and so is a page of the list it replaced.
     */
    private var feedLoads = 0

    /**
     * Each flow keeps its last value (replay = 1), so a new collector gets it at once. With no
     * extra buffer, emit can suspend until slower collectors have taken the previous value.
     */
    private val mapEventsMutableSharedFlow: MutableSharedFlow<Result<List<MapEvent>, ResponseErrorType.UnknownError>> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
    )

    /**
     * Main feed: written by setFilters and getNextPage; isInitialized checks its replay cache.
     */
    private val eventsMutableSharedFlow: MutableSharedFlow<Result<List<Event>, ResponseErrorType.UnknownError>> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
    )

    /**
     * Search feed: written by filterByString, and seeded once by setFilters if it has never
     * received a value.
     */
    private val searchEventsMutableSharedFlow: MutableSharedFlow<Result<List<Event>, ResponseErrorType.UnknownError>> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
    )

    /**
     * Latest filter set chosen through setFilters, emitted before that call's request so it shows
     * even if the load fails.
     */
    private val filtersMutableSharedFlowList = MutableSharedFlow<List<Filter>>(
        replay = 1,
        extraBufferCapacity = 0,
    )

    suspend fun getEventsByTag(tagId: Long): Outcome<List<Event>, ResponseErrorType.UnknownError> {
        val parameters = ParametersBuilder()
        parameters.append("tagId", tagId.toString())

        // Raw network events are mapped to Event on success; the error is passed on unchanged.
        return when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
            url = EVENTS_BY_TAG_URL,
            apiInfoBundle = null,
            type = typeOf<List<NetworkEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = parameters
        )) {
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(EventConvertersKt.convertListToModel(result.data))
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
        }

    }

    /**
     * Sends the same request as the Long overload, taking the id from the tag's id field.
     */
    suspend fun getEventsByTag(data: TagWithMetaData): Outcome<List<Event>, ResponseErrorType.UnknownError> {
        val parameters = ParametersBuilder()
        parameters.append("tagId", data.id.toString())

        return when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
            url = EVENTS_BY_TAG_URL,
            apiInfoBundle = null,
            type = typeOf<List<NetworkEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = parameters
        )) {
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(EventConvertersKt.convertListToModel(result.data))
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
        }

    }

    /**
     * Publishes map events for the given filters to mapEventsMutableSharedFlow; callers get the
     * outcome only through observeMapEvents.
     */
    private suspend fun fetchAndSetMapEvents(
        categories: CategoriesFilter?,
        dateRange: DateRange?,
        eventFilter: EventFilter?,
        state: EventFilterState?,
        tags: TagsFilter?,
    ) {
        val eventParams = getEventParams(
            categories = categories,
            dateRange = dateRange,
            state = state,
            tags = tags,
        )

        // Failure and success both emit, so the replayed value always reflects the latest finished
        // map request.
        when (val mapEventResult = networkRequestExecutor.executeRequest<List<MapEvent>, ResponseErrorType.UnknownError>(
            url = MAP_EVENTS_URL,
            apiInfoBundle = null,
            type = typeOf<List<MapEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = eventParams
        )) {
            is Outcome.ApiResultError -> mapEventsMutableSharedFlow.emit(Result.Failure(mapEventResult.error))
            is Outcome.ApiResultSuccess -> {
                mapEventsMutableSharedFlow.emit(Result.EventScreenDataState(mapEventResult.data))
            }
        }
    }

    /**
     * Builds the shared query string for feed and map requests; a null argument adds nothing.
     * Example: categories with ids 4 and 7, a DateRange.Custom from 100 to 200 and a lastEvent
     * with uid 9 give lastEventId=9, categoryIds=4, categoryIds=7, dateTimeFilter=<range name>,
     * startingTimestamp=100, endingTimestamp=200.
     */
    private fun getEventParams(
        lastEvent: Event? = null,
        categories: CategoriesFilter?,
        dateRange: DateRange?,
        state: EventFilterState?,
        tags: TagsFilter?,
    ): ParametersBuilder {
        val queryParams = ParametersBuilder()

        // Marks where the next page should start; only getNextPage passes lastEvent.
        lastEvent?.uid?.let { queryParams.append("lastEventId", it.toString()) }

        if (categories?.categories.isNullOrEmpty().not()) {
            // toSet drops equal filter entries before mapping, so a repeated entry is sent once;
            // the list is non-empty here because of the check above.
            val ids: List<String> = categories?.categories?.toSet()?.map { it.categoryId.toString() } ?: return queryParams
            queryParams.appendAll("categoryIds", ids)
        }

        dateRange?.let { date ->
            queryParams.append("dateTimeFilter", date.name)

            // Only a custom range carries explicit bounds; other ranges are sent by name alone.
            if (date is DateRange.Custom) {
                queryParams.append("startingTimestamp", date.from.toString())
                queryParams.append("endingTimestamp", date.to.toString())
            }
        }

        // Sent only when true, so reservable is either absent or "true".
        state?.showOnlyReservable?.takeIf { it == true }?.let {
            queryParams.append("reservable", state.showOnlyReservable.toString())
        }

        if (tags?.tags.isNullOrEmpty().not()) {
            val ids: List<String> = tags?.tags?.toSet()?.map { it.id.toString() } ?: return queryParams
            queryParams.appendAll("tagIds", ids)
        }
        return queryParams
    }

    /**
     * Replaces the whole accumulated feed with one first page, so pages loaded under earlier
     * filters are discarded.
     */
    private fun setLatestEvents(data: Outcome.ApiResultSuccess<List<NetworkEvent>, ResponseErrorType.UnknownError>) {
        latestEvents.apply {
            clear()
            addAll(EventConvertersKt.convertListToModel(data.data))
        }
    }

    /**
     * Feeds the search flow. An empty query reloads the unfiltered home feed, shows it on the
     * search flow and replaces latestEvents. Queries of one or two characters start no search.
     * Longer ones search after a 200 ms debounce. Example: "ab" returns without a request; "abc"
     * sends searchQuery=abc 200 ms later unless another query replaces it first.
     */
    suspend fun filterByString(query: String) {
        if (query.isEmpty()) {
            searchJob?.cancel()
            val queryParams = getEventParams(categories = null, dateRange = null, state = null, tags = null)

            when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
                url = HOME_SCREEN_EVENTS_URL,
                apiInfoBundle = null,
                type = typeOf<List<NetworkEvent>>(),
                errorType = typeOf<ResponseErrorType.UnknownError>(),
                loggable = true,
                requestSettings = RequestSettings.DEFAULT,
                queryParams = queryParams
            )) {
                is Outcome.ApiResultError -> searchEventsMutableSharedFlow.emit(Result.Failure(result.error))
                is Outcome.ApiResultSuccess -> {
                    setLatestEvents(result)
                    searchEventsMutableSharedFlow.emit(Result.EventScreenDataState(EventConvertersKt.convertListToModel(result.data)))
                }
            }
        }

        // An empty query also lands here, because 0 < 3, so it never reaches the search launch.
        if (query.length < 3) {
            return
        }

        searchJob?.cancel()

        // The job runs in its own scope on Dispatchers.Default, so this method returns right after
        // launching it and results arrive only through the search flow.
        searchJob = CoroutineScope(Dispatchers.Default).launch {
            // Debounce the search request
            delay(200L)

            val parameters = ParametersBuilder()
            parameters.append("searchQuery", query)

            val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
                url = EVENTS_BY_QUERY_URL,
                apiInfoBundle = null,
                type = typeOf<List<NetworkEvent>>(),
                errorType = typeOf<ResponseErrorType.UnknownError>(),
                loggable = true,
                requestSettings = RequestSettings.DEFAULT,
                queryParams = parameters
            )

            when (result) {
                is Outcome.ApiResultError -> searchEventsMutableSharedFlow.emit(Result.Failure(result.error))
                is Outcome.ApiResultSuccess -> {
                    searchEventsMutableSharedFlow.emit(Result.EventScreenDataState(EventConvertersKt.convertListToModel(result.data)))
                }
            }
        }
    }

    /**
     * Appends the page after lastEvent to latestEvents and emits the whole list. The filters are
     * passed by the caller and should match those of the last setFilters; this method does not
     * read them back.
     */
    suspend fun getNextPage(
        categories: CategoriesFilter? = null,
        eventFilter: EventFilter? = null,
        dateRange: DateRange? = null,
        state: EventFilterState? = null,
        tags: TagsFilter? = null,
        lastEvent: Event,
    ) {
        // Records which first-page load this page belongs to, without starting a new one. Example:
        // a page started while feedLoads is 3 is dropped if setFilters raises it to 4 before the
        // answer arrives.
        val load = feedLoads
        // Emitted before the request, so observers and new collectors see this idle value until
        // the page or error replaces it.
        eventsMutableSharedFlow.emit(idleState())

        val eventParams = getEventParams(
            lastEvent = lastEvent,
            categories = categories,
            dateRange = dateRange,
            state = state,
            tags = tags,
        )
        when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
            url = HOME_SCREEN_EVENTS_URL,
            apiInfoBundle = null,
            type = typeOf<List<NetworkEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = eventParams
        )) {
            is Outcome.ApiResultError -> {
                // A newer setFilters has replaced the list this page belonged to, so its error is
                // not shown.
                if (load != feedLoads) return
                eventsMutableSharedFlow.emit(Result.Failure(result.error))
            }
            is Outcome.ApiResultSuccess -> {
                if (load != feedLoads) return
                // The new page goes onto the existing list; a duplicate event the server sends
                // again is kept twice.
                latestEvents.addAll(EventConvertersKt.convertListToModel(result.data))
                eventsMutableSharedFlow.emit(Result.EventScreenDataState(latestEvents.toList()))
            }
        }

    }

    /**
     * Returns the executor's outcome unchanged; there is no conversion from a network type here.
     */
    suspend fun getShareEventLink(eventId: Long): Outcome<EventShareLink, ResponseErrorType.UnknownError> {
        val parameters = ParametersBuilder()
        parameters.append("eventId", eventId.toString())

        return networkRequestExecutor.executeRequest(
            url = SHARE_EVENTS_URL,
            apiInfoBundle = null,
            type = typeOf<EventShareLink>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = parameters
        )
    }

    /**
     * Loads one event by id and converts it to the Event model on success.
     */
    suspend fun getSpecificEvent(eventId: Long): Outcome<Event, ResponseErrorType.UnknownError> {
        val queryParams = ParametersBuilder()

        queryParams.append("eventId", eventId.toString())

        return when (val result = networkRequestExecutor.executeRequest<NetworkEvent, ResponseErrorType.UnknownError>(
            url = SPECIFIC_EVENT_URL,
            apiInfoBundle = null,
            type = typeOf<NetworkEvent>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = queryParams
        )) {
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(EventConvertersKt.convertToModel(result.data))
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
        }
    }

    /**
     * Each id becomes a repeated eventIds parameter. An empty list sends none, and duplicate ids
     * are sent as many times as they appear.
     */
    suspend fun getSpecificEvents(list: List<Long>): Outcome<List<Event>, ResponseErrorType.UnknownError> {
        val parameters = ParametersBuilder()

        for (item in list) {
            parameters.append("eventIds", item.toString())
        }

        return when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
            url = MULTIPLE_SPECIFIC_EVENTS_URL,
            apiInfoBundle = null,
            type = typeOf<List<NetworkEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = parameters
        )) {
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(EventConvertersKt.convertListToModel(result.data))
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
        }
    }

    /**
     * True once the main feed has emitted anything, including the idle value from getNextPage or a
     * failure.
     */
    val isInitialized: Boolean get() = eventsMutableSharedFlow.replayCache.isNotEmpty()

    /**
     * The observe methods expose the mutable flows as read-only Flow, so only this class can emit.
     */
    fun observeFilters(): Flow<List<Filter>> {
        return filtersMutableSharedFlowList
    }

    fun observeMainFeedEvents(): Flow<Result<List<Event>, ResponseErrorType.UnknownError>> {
        return eventsMutableSharedFlow
    }

    fun observeMapEvents(): Flow<Result<List<MapEvent>, ResponseErrorType.UnknownError>> {
        return mapEventsMutableSharedFlow
    }

    fun observeSearchFeedEvents(): Flow<Result<List<Event>, ResponseErrorType.UnknownError>> {
        return searchEventsMutableSharedFlow
    }

    /**
     * Starts a new first-page load, which invalidates any load or page already in flight. It
     * publishes the filter set, loads the feed, then loads map events for the same filters.
     */
    suspend fun setFilters(
        categories: CategoriesFilter? = null,
        eventFilter: EventFilter? = null,
        dateRange: DateRange? = null,
        state: EventFilterState? = null,
        tags: TagsFilter? = null,
    ) {
        println("kekulator $tags")
        // Claims a new load number; any earlier request compares its own number against this and
        // drops its result.
        val load = ++feedLoads
        // Fills missing filters with empty defaults so observers always get five entries in the
        // order categories, event filter, tags, date range, state. Only categories, date range,
        // state and tags become query parameters, and the nullable originals are used for them.
        val filters = buildList<Filter> {
            add(categories ?: CategoriesFilter(emptySet()))
            add(eventFilter ?: EventFilter.AllFilter.INSTANCE)
            add(tags ?: TagsFilter(emptySet()))
            add(dateRange ?: DateRange.None(0))
            add(state ?: EventFilterState(false))

        }

        filtersMutableSharedFlowList.emit(filters)

        val queryParams  = getEventParams(
            categories = categories,
            dateRange = dateRange,
            state = state,
            tags = tags
        )

        when (val result = networkRequestExecutor.executeRequest<List<NetworkEvent>, ResponseErrorType.UnknownError>(
            url = HOME_SCREEN_EVENTS_URL,
            apiInfoBundle = null,
            type = typeOf<List<NetworkEvent>>(),
            errorType = typeOf<ResponseErrorType.UnknownError>(),
            loggable = true,
            requestSettings = RequestSettings.DEFAULT,
            queryParams = queryParams
        )) {
            is Outcome.ApiResultError -> if (load == feedLoads) eventsMutableSharedFlow.emit(Result.Failure(result.error))
            is Outcome.ApiResultSuccess -> {
                // A stale success returns here and skips the map fetch. A stale failure emits
                // nothing but still falls through to it.
                if (load != feedLoads) return
                setLatestEvents(result)
                val convertEvents = EventConvertersKt.convertListToModel(result.data)
                eventsMutableSharedFlow.emit(Result.EventScreenDataState(convertEvents))
                // The search feed is seeded only if it has never had a value, so an active search
                // result is not overwritten.
                if (searchEventsMutableSharedFlow.replayCache.isEmpty()) {
                    searchEventsMutableSharedFlow.emit(Result.EventScreenDataState(EventConvertersKt.convertListToModel(result.data)))
                }
            }
        }
        // Reached after a current success or after any failure, so map events load even if the
        // list request failed.
        fetchAndSetMapEvents(categories, dateRange, eventFilter, state, tags)
    }

    /**
     * Error types are objects, so each is a single shared instance that can be compared by
     * identity.
     */
    sealed class EventRepositoryError : Throwable() {
        object NoSuchEventError : EventRepositoryError()
        object NetworkError : EventRepositoryError()
    }
}
