package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.events.SeatingType
import com.zalrenia.events.SlotReservationRequest

/**
 * seatingType.id must be non-null, or the !! throws before any request is sent. The name is sent
 * as the request note and eventId as its string uid.
 */
suspend fun ReservationSeatingViewModel.slotReservationCoroutine(
    eventId: Int,
    seatingType: SeatingType,
    slotId: Long,
    name: String,
    partySize: Int,
    phone: String,
    onError: (ResponseErrorType.ReservationError) -> Unit,
    onSuccess: () -> Unit,
) {
    when (
        val result = reservationsRepository.createSlotReservation(
            SlotReservationRequest(
                slotId = slotId,
                note = name,
                partySize = partySize,
                phone = phone,
                seatingTypeId = seatingType.id!!,
                eventUid = eventId.toString(),
            )
        )
    ) {
        is Outcome.ApiResultError -> onError(result.error)
        is Outcome.ApiResultSuccess -> onSuccess()
    }
}
