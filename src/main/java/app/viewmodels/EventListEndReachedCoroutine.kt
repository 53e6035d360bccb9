/*
 * Requests the next page of the main event feed after a given event, passing every current filter
 * of the view model through to the event repository.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.DateRange
import app.event.Event
import app.event.Result

class EventListEndReachedCoroutine(private val viewModel: EventListViewModel2, private val lastEvent: Event, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    suspend operator fun invoke(){
        // The request is made only when the feed already holds loaded data. Any other feed state,
        // such as idle or failure, sends no request.
        if (viewModel.mainFeedEvents.getValue() is Result.EventScreenDataState) {
            viewModel.eventRepository.getNextPage(
                viewModel.categoriesFilter,
                viewModel.eventKindFilter,
                viewModel.dateAndTimeFilter.takeIf { it !is DateRange.None },
                viewModel.reservableFilter,
                viewModel.sortFilter,
                lastEvent,
            )
        }
    }
}
