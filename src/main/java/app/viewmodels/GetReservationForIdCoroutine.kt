/*
 * Fetches a reservation by its Long id through the view model's reservations repository and stores
 * it with setReservation on success. On error it waits 200 ms and passes the error to onError.
 * invoke lets the class run as a suspend lambda and delegates straight to run.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType.UnknownError
import kotlinx.coroutines.delay

final class GetReservationForIdCoroutine(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: Long,
    private val onError: (UnknownError) -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    internal suspend fun run() {
        when (val outcome = viewModel.reservationsRepository.getReservationForId(reservationId)) {
            is Outcome.ApiResultError -> {
                delay(timeMillis = 200)
                onError(outcome.error)
            }

            is Outcome.ApiResultSuccess -> viewModel.setReservation(outcome.data)
        }
    }
}
