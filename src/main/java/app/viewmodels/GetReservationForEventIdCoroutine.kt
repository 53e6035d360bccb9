/*
 * Loads a reservation by event id. On success it goes straight to setReservation, while an error
 * reaches onError only after a 200 ms delay.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType.UnknownError
import kotlinx.coroutines.delay

final class GetReservationForEventIdCoroutine(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationEventId: Long,
    private val onError: (UnknownError) -> Unit,
) {
    internal suspend fun run() {
        // The Long id is narrowed with toInt, so values outside the Int range wrap around instead
        // of failing.
        when (val outcome = viewModel.reservationsRepository.getReservationForEventId(reservationEventId.toInt())) {
            is Outcome.ApiResultError -> {
                delay(timeMillis = 200)
                onError(outcome.error)
            }

            is Outcome.ApiResultSuccess -> viewModel.setReservation(outcome.data)
        }
    }
}
