/*
 * Books a time slot at a tag rather than at a specific event, and reports the result through
 * onError or onSuccess.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.events.SeatingType
import com.zalrenia.events.SlotReservationRequest

suspend fun ReservationSeatingViewModel.slotReservationCoroutine(
    tagId: Int,
    seatingType: SeatingType,
    slotTime: Long,
    note: String,
    partySize: Int,
    onError: (ResponseErrorType.ReservationError) -> Unit,
    onSuccess: () -> Unit,
) {
    // Party size is sent as a string here, unlike in the event reservation request. seatingType.id
    // must be non-null, otherwise the call throws before sending.
    when (
        val result = reservationsRepository.createSlotReservation(
            SlotReservationRequest(
                date_time = slotTime,
                additional_user_request = note,
                number_of_people = partySize.toString(),
                type_of_seating_id = seatingType.id!!,
                tag_id = tagId,
                platform_origin = "ANDROID",
            )
        )
    ) {
        is Outcome.ApiResultError -> onError(result.error)
        is Outcome.ApiResultSuccess -> onSuccess()
    }
}
