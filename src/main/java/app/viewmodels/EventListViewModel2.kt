/*
 * Holds the event list screen's state: the feed, categories, filters, map events, quick-filter
 * tags and the unread-notification flag. Each of these is a repository flow turned into a
 * MutableLiveValue in init, starting idle or, for filters, empty. The category, date, event-kind
 * and reservable setters drop an unchanged value, store the new one and launch applyFilters.
 * applyFilters sends all five filter values to EventRepository together, and its filter and feed
 * flows bring the change back.
 */
package app.viewmodels

import app.categories.CategoriesRepository
import app.event.CategoriesFilter
import app.event.DateRange
import app.event.Event
import app.event.EventFilter
import app.event.EventFilterState
import app.event.Filter
import app.event.Outcome
import app.event.Result
import app.event.TagsFilter
import app.users.HasNewNotificationsFlow
import app.users.UsersRepository
import base.BaseViewModel
import com.example.networking.ResponseErrorType
import com.zalrenia.common.Category
import com.zalrenia.common.MapEvent
import com.zalrenia.common.Tag
import com.zalrenia.common.TagWithSelectionStatus
import com.zalrenia.common.UserNotificationsResponse
import com.zalrenia.events.EventRepository
import com.zalrenia.events.ReservationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import lifecycle.observe.MutableLiveValue
import lifecycle.observe.observe
import tags.TagsRepository
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class EventListViewModel2(
	eventRepository: EventRepository,
	tagsRepository: TagsRepository,
	usersRepository: UsersRepository,
	reservationsRepository: ReservationsRepository,
	categoriesRepository: CategoriesRepository
) : BaseViewModel() {

	val eventRepository: EventRepository
	val tagsRepository: TagsRepository
	val usersRepository: UsersRepository
	val categoriesRepository: CategoriesRepository

	private val loading = MutableStateFlow(false)

	/**
	 * Each of these holds its initial value until its repository flow first emits while scope is
	 * active.
	 */
	var mainFeedEvents: MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>>
	var categories: MutableLiveValue<Result<List<Category>, ResponseErrorType.UnknownError>>
	val filters: MutableLiveValue<List<Filter>>
	val mapEvents: MutableLiveValue<Result<List<MapEvent>, ResponseErrorType.UnknownError>>
	/**
	 * The flow from a separate observeMapEvents call, exposed as it is rather than held like
	 * mapEvents.
	 */
	val mapEventsFlow: Flow<Result<List<MapEvent>, ResponseErrorType.UnknownError>>
	val tags: MutableLiveValue<Result<List<TagWithSelectionStatus>, ResponseErrorType.UnknownError>>
	val newNotifications: MutableLiveValue<Result<Boolean, ResponseErrorType.UnknownError>>

	/**
	 * The map events are shown only while this is true.
	 */
	val showMapEvents = MutableStateFlow(false)

	/**
	 * These five values are what applyFilters sends; they start with nothing filtered: reservable
	 * off, no date range, no categories, no tags, all event kinds.
	 */
	var reservableFilter = EventFilterState(false)
		private set
	var dateAndTimeFilter: DateRange = DateRange.None(0)
		private set
	var categoriesFilter = CategoriesFilter(emptySet())
		private set
	/**
	 * sortFilter and eventKindFilter can also be assigned directly, and that changes nothing in
	 * the repository until applyFilters runs.
	 */
	var sortFilter = TagsFilter(emptySet())
	var eventKindFilter: EventFilter = EventFilter.AllFilter.INSTANCE

	/**
	 * Sends every filter at once, so a change to one also re-sends the current value of the other
	 * four.
	 */
	suspend fun applyFilters() {
		eventRepository.setFilters(
			categoriesFilter,
			eventFilter = eventKindFilter,
			dateRange = dateAndTimeFilter,
			state = reservableFilter,
			tags = sortFilter
		)
	}

	fun initCoroutine() {
		scope.launch { EventListInitCoroutine(this@EventListViewModel2)() }
	}

	/**
	 * Loads the page after [lastEvent], the last event the feed shows.
	 */
	fun loadMore(lastEvent: Event) {
		scope.launch { EventListEndReachedCoroutine(this@EventListViewModel2, lastEvent)() }
	}

	fun refreshFeed() {
		scope.launch { RefreshFeedCoroutine(this@EventListViewModel2)() }
	}

	fun toggleShowOnlyReservable() {
		setReservableFilter(EventFilterState(!reservableFilter.showOnlyReservable))
	}

	/**
	 * Sends the quick-filter tag selection to the server; the tags flow then carries the result.
	 */
	fun setTagFiltersCoroutine(filters: List<TagWithSelectionStatus>) {
		scope.launch { SetTagFiltersCoroutine(this@EventListViewModel2, filters)() }
	}

	/**
	 * Filters the feed by the selected quick-filter tags.
	 */
	fun setTagFilters(tagsFilter: TagsFilter) {
		// An equal selection returns before any coroutine starts; otherwise TagsFilterCoroutine
		// runs, not applyFilters directly.
		if (sortFilter == tagsFilter) return
		sortFilter = tagsFilter
		scope.launch { TagsFilterCoroutine(this@EventListViewModel2)() }
	}

	fun setCategoriesFilter(categoriesFilter: CategoriesFilter) {
		if (this.categoriesFilter == categoriesFilter) return
		this.categoriesFilter = categoriesFilter
		scope.launch {
			this@EventListViewModel2.applyFilters()
		}
	}

	fun setDateAndTimeFilter(dateAndTimeFilter: DateRange) {
		if (this.dateAndTimeFilter == dateAndTimeFilter) return
		// oldFilter is the incoming parameter, which shadows the property of the same name, not
		// the stored value.
		val oldFilter = dateAndTimeFilter
		var newFilter = oldFilter
		// The date picker gives a custom range's to as the start of its last day, so 23 h 59 min
		// are added to take in that day. For example, to = 86,400,000 (1970-01-02T00:00Z) becomes
		// 172,740,000 (1970-01-02T23:59Z). Other ranges are stored as given.
		if (oldFilter is DateRange.Custom) {
			// Move the end of the range forward by 23 hours and 59 minutes
			val endTime: Instant = Instant.fromEpochMilliseconds(oldFilter.to)
					.plus(23.hours)
					.plus(59.minutes)
			val end: Long = endTime.toEpochMilliseconds()
			newFilter = DateRange.Custom(
					oldFilter.name,
					oldFilter.from,
					end
			)
		}
		this.dateAndTimeFilter = newFilter
		scope.launch {
			this@EventListViewModel2.applyFilters()
		}
	}

	/**
	 * Only AllFilter is accepted here, though the property is typed EventFilter.
	 */
	fun setEventKindFilter(value: EventFilter.AllFilter) {
		if (eventKindFilter == value) return
		eventKindFilter = value
		scope.launch {
			this@EventListViewModel2.applyFilters()
		}
	}

	fun setReservableFilter(reservableFilter: EventFilterState) {
		if (this.reservableFilter == reservableFilter) return
		this.reservableFilter = reservableFilter
		scope.launch {
			this@EventListViewModel2.applyFilters()
		}
	}

	/**
	 * Maps the notification response to its unread flag. A success carries hasUnreadNotifications;
	 * any other outcome is cast to ApiResultError and its error is passed on unchanged.
	 */
	class UserNotificationsFlow(
			private val upstream: HasNewNotificationsFlow
	) : Flow<Outcome<Boolean, ResponseErrorType.UnknownError>> {
		override suspend fun collect(collector: FlowCollector<Outcome<Boolean, ResponseErrorType.UnknownError>>) {
			upstream.collect(UserNotificationsFlowCollector(collector))
		}

		class UserNotificationsFlowCollector(
				private val collector: FlowCollector<Outcome<Boolean, ResponseErrorType.UnknownError>>
		) : FlowCollector<Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>> {
			override suspend fun emit(
					value: Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>
			) {
				val ret: Outcome<Boolean, ResponseErrorType.UnknownError> = when (value) {
					is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(value.data.hasUnreadNotifications)
					else -> Outcome.ApiResultError((value as Outcome.ApiResultError).error)
				}
				collector.emit(ret)
			}
		}
	}

	/**
	 * Turns each Outcome from upstream into a Result with toResult, emitting one value per
	 * upstream value.
	 */
	class ReservableFlow(
			private val upstream: Flow<Outcome<Boolean, ResponseErrorType.UnknownError>>
	) : Flow<Result<Boolean, ResponseErrorType.UnknownError>>{
		override suspend fun collect(collector: FlowCollector<Result<Boolean, ResponseErrorType.UnknownError>>) {
			upstream.collect(ReservableFlowCollector(collector))
		}

		class ReservableFlowCollector(
				private val collector: FlowCollector<Result<Boolean, ResponseErrorType.UnknownError>>
		) : FlowCollector<Outcome<Boolean, ResponseErrorType.UnknownError>> {
			override suspend fun emit(
					value: Outcome<Boolean, ResponseErrorType.UnknownError>
			) {
				val ret: Result<Boolean, ResponseErrorType.UnknownError> = value.toResult()
				collector.emit(ret)
			}
		}
	}

	/**
	 * Each observe call collects its flow in scope into a new MutableLiveValue that holds the
	 * initial value until the first emission.
	 */
	init {
		mainFeedEvents = eventRepository.observeMainFeedEvents().observe(
				scope,
				initialValue = idleState()
		)

		categories = categoriesRepository.categories.observe(
				scope,
				initialValue = idleState()
		)

		filters = eventRepository.observeFilters().observe(
				scope,
				initialValue = emptyList()
		)

		mapEvents = eventRepository.observeMapEvents().observe(
				scope,
				initialValue = idleState()
		)
		mapEventsFlow = eventRepository.observeMapEvents()


		tags = tagsRepository.filtersFlow.observe(
				scope,
				initialValue = idleState()
		)

		// The notification chain: HasNewNotificationsFlow over the login status, mapped to a
		// Boolean by UserNotificationsFlow, then to a Result by ReservableFlow.
		newNotifications = ReservableFlow(
				UserNotificationsFlow(HasNewNotificationsFlow(usersRepository.loginStatus, usersRepository))
		).observe(
				scope,
				initialValue = idleState()
		)

		// The observe calls above use the constructor parameters, because these fields are only
		// assigned here.
		this.eventRepository = eventRepository
		this.tagsRepository = tagsRepository
		this.usersRepository = usersRepository
		this.categoriesRepository = categoriesRepository
	}
}
