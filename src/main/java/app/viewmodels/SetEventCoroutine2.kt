/*
 * Loads an event by id into an EventViewModel and, on success, refreshes whether the event is
 * followed and the subscribed state of its tags. The outcome goes to eventState first, so
 * observers see errors as well as successes.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome

final class SetEventCoroutine2(
    private val viewModel: EventViewModel,
    private val eventId: Long,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    internal suspend fun run() {
        val eventRepository = viewModel.eventRepository
        val setEventOutcome = eventRepository.getSpecificEvent(eventId)
        viewModel.eventState.setValue(setEventOutcome)
        if (setEventOutcome !is Outcome.ApiResultSuccess) return
        // viewModel.event is assigned before the two subscription calls below, which read it.
        viewModel.event = setEventOutcome.data
        viewModel.isTagFollowedState.setValue(viewModel.subscriptionsRepository.isSubscribed(viewModel.event).toResult())
        viewModel.tagsState.setValue(viewModel.subscriptionsRepository.getSubscribedStateForTags(viewModel.event.tags.map { it.id }).toResult())
    }
}
