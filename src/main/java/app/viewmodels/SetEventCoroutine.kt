/*
 * Loads the seating types offered by an event's host into the reservation view model. It is
 * available as a suspend extension and as a class that a coroutine builder can launch.
 */
package app.viewmodels

import app.event.Event
import app.event.Outcome
import app.event.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ReservationSeatingViewModel.setEventCoroutine(event: Event) {
    val seatingTypesOutcome = hostsRepository.getSeatingTypeForHost(event.hostId)
    // Only a successful outcome updates seatingTypesState, so on error the previous value stays
    // and nothing is reported.
    if (seatingTypesOutcome is Outcome.ApiResultSuccess) {
        seatingTypesState.value = Result.EventScreenDataState(seatingTypesOutcome.data)
    }
}

/**
 * Launchable form of setEventCoroutine: loads the seating types of the event's host.
 */
class SetEventCoroutine(
    private val viewModel: ReservationSeatingViewModel,
    private val event: Event,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs setEventCoroutine with the stored event, so launching this object performs the same
     * load.
     */
    override suspend fun invoke(p1: CoroutineScope) { viewModel.setEventCoroutine(event) }
}
