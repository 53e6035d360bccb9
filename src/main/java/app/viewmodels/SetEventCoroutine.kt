package app.viewmodels

import app.event.Event
import app.event.Outcome
import app.event.Result

suspend fun ReservationSeatingViewModel.setEventCoroutine(event: Event) {
    val seatingTypesOutcome = hostsRepository.getSeatingTypeForHost(event.hostId)
    // On failure seatingTypesState keeps its previous value and no error state is published.
    if (seatingTypesOutcome is Outcome.ApiResultSuccess) {
        seatingTypesState.value = Result.EventScreenDataState(seatingTypesOutcome.data)
    }
}
