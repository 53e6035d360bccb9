/*
 * Sends a reservation for the view model's selectedEvent and reports the outcome through one
 * callback. The request combines the event uid with the caller's seating type, name and party
 * size. An error outcome hands its ReservationError to onError, and a success calls onSuccess.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.events.EventReservationRequest
import com.zalrenia.events.SeatingType

suspend fun ReservationSeatingViewModel.confirmReservationCoroutine(
    seatingType: SeatingType,
    name: String,
    partySize: Int,
    onError: (ResponseErrorType.ReservationError) -> Unit,
    onSuccess: () -> Unit,
) {
    // seatingType.id must be non-null, because a null id throws here before any request is sent.
    when (
        val result = reservationsRepository.createReservation(
            EventReservationRequest(
                event_id = selectedEvent.uid,
                additional_user_request = name,
                number_of_people = partySize,
                type_of_seating_id = seatingType.id!!,
                platform_origin = "ANDROID",
            )
        )
    ) {
        is Outcome.ApiResultError -> onError(result.error)
        is Outcome.ApiResultSuccess -> onSuccess()
    }
}
