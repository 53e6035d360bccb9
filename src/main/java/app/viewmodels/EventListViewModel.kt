package app.viewmodels

import app.categories.CategoriesRepository
import app.event.CategoriesFilter
import app.event.DateRange
import app.event.Event
import app.event.EventFilter
import app.event.EventFilterState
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

/**
 * Exposes the event feed, map events, categories, tags and reservable state as live values, and
 * holds the five filters that are sent to the event repository together.
 */
class EventListViewModel(
	eventRepository: EventRepository,
	tagsRepository: TagsRepository,
	usersRepository: UsersRepository,
	reservationsRepository: ReservationsRepository,
	categoriesRepository: CategoriesRepository
) : BaseViewModel() {

	private val eventRepository: EventRepository
	private val tagsRepository: TagsRepository
	private val usersRepository: UsersRepository
	private val categoriesRepository: CategoriesRepository

	private val loading = MutableStateFlow(false)

	var mainFeedEvents: MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>>
	var categories: MutableLiveValue<Result<List<Category>, ResponseErrorType.UnknownError>>
	val filters: MutableLiveValue<List<EventFilter>>
	val mapEvents: MutableLiveValue<Result<List<MapEvent>, ResponseErrorType.UnknownError>>
	val mapEventsFlow: Flow<Result<List<MapEvent>, ResponseErrorType.UnknownError>>
	val tags: MutableLiveValue<Result<List<Tag>, ResponseErrorType.UnknownError>>
	val reservable: MutableLiveValue<Result<Boolean, ResponseErrorType.UnknownError>>

	/**
	 * Defaults are not reservable-only, no date range, no categories, no tags and all event kinds.
	 */
	private var reservableFilter = EventFilterState(false)
	private var dateAndTimeFilter: DateRange = DateRange.None(0)
	private var categoriesFilter = CategoriesFilter(emptySet())
	private var sortFilter = TagsFilter(emptySet())
	private var eventKindFilter: EventFilter = EventFilter.AllFilter

	/**
	 * All five current filters always go in one call, so the repository gets the full set even
	 * when only one setter changed.
	 */
	private suspend fun applyFilters() {
		eventRepository.setFilters(
			categoriesFilter,
			eventFilter = eventKindFilter,
			dateFilter = dateAndTimeFilter,
			isReservable = reservableFilter,
			tagsFilter = sortFilter
		)
	}

	fun setCategoriesFilter(categoriesFilter: CategoriesFilter) {
		// An unchanged filter returns early, so repeating a selection makes no repository call.
		if (this.categoriesFilter == categoriesFilter) return
		this.categoriesFilter = categoriesFilter
		// Filters are applied in a launched coroutine, so the setter returns before the repository
		// is updated.
		scope.launch {
			this@EventListViewModel.applyFilters()
		}
	}

	fun setDateAndTimeFilter(dateAndTimeFilter: DateRange) {
		if (this.dateAndTimeFilter == dateAndTimeFilter) return
		val oldFilter = dateAndTimeFilter
		var newFilter = oldFilter
		// Custom ranges are stretched so the end day counts up to 23:59. For example, a `to` at
		// midnight UTC becomes 86,340,000 ms later, which is 23:59 UTC that day.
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
		// The stored value is the stretched range, not the argument as passed.
		this.dateAndTimeFilter = newFilter
		scope.launch {
			this@EventListViewModel.applyFilters()
		}
	}

	fun setEventKindFilter(value: EventFilter.AllFilter) {
		if (eventKindFilter == value) return
		eventKindFilter = value
		scope.launch {
			this@EventListViewModel.applyFilters()
		}
	}

	fun setReservableFilter(reservableFilter: EventFilterState) {
		if (this.reservableFilter == reservableFilter) return
		this.reservableFilter = reservableFilter
		scope.launch {
			this@EventListViewModel.applyFilters()
		}
	}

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
				// Success keeps only hasUnreadNotifications. Errors pass through unchanged because
				// the error type is the same on both sides.
				val ret = when (value) {
					is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(value.data.hasUnreadNotifications)
					is Outcome.ApiResultError -> value
				}
				collector.emit(ret)
			}
		}
	}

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
				// Each upstream Outcome becomes exactly one Result, in order.
				val ret: Result<Boolean, ResponseErrorType.UnknownError> = value.toResult()
				collector.emit(ret)
			}
		}
	}

	/**
	 * Each live value starts idle, and filters starts as an empty list, until its flow first
	 * emits.
	 */
	init {
		mainFeedEvents = eventRepository.observeMainFeedEvents().observe(
				scope,
				initialValue = Result.EventScreenIdleState
		)

		categories = categoriesRepository.categories.observe(
				scope,
				initialValue = Result.EventScreenIdleState
		)

		filters = eventRepository.observeFilters().observe(
				scope,
				initialValue = emptyList()
		)

		mapEvents = eventRepository.observeMapEvents().observe(
				scope,
				initialValue = Result.EventScreenIdleState
		)
		// This is a raw flow from its own observeMapEvents call, separate from the mapEvents live
		// value.
		mapEventsFlow = eventRepository.observeMapEvents()


		tags = tagsRepository.filtersFlow.observe(
				scope,
				initialValue = Result.EventScreenIdleState
		)

		// Reservable state comes from the unread-notification flag, which is driven by login
		// status.
		reservable = ReservableFlow(
				UserNotificationsFlow(HasNewNotificationsFlow(usersRepository.loginStatus, usersRepository))
		).observe(
				scope,
				initialValue = Result.EventScreenIdleState
		)

		// The init code above uses the constructor parameters. These properties are only set here.
		this.eventRepository = eventRepository
		this.tagsRepository = tagsRepository
		this.usersRepository = usersRepository
		this.categoriesRepository = categoriesRepository
	}
}
