package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.events.EventReservationRequest
import com.zalrenia.events.SeatingType

/**
 * Books against the view model's current event rather than a passed id. seatingType.id must be
 * non-null, or the !! throws before the request is sent.
 */
suspend fun ReservationSeatingViewModel.confirmReservationCoroutine(
    seatingType: SeatingType,
    name: String,
    partySize: Int,
    phone: String,
    onError: (ResponseErrorType.ReservationError) -> Unit,
    onSuccess: () -> Unit,
) {
    when (
        val result = reservationsRepository.createReservation(
            EventReservationRequest(
                eventUid = event.uid,
                note = name,
                partySize = partySize,
                phone = phone,
                seatingTypeId = seatingType.id!!,
            )
        )
    ) {
        is Outcome.ApiResultError -> onError(result.error)
        is Outcome.ApiResultSuccess -> onSuccess()
    }
}
