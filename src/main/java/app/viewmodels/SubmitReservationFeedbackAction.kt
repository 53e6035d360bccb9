/*
 * Sends feedback text for one reservation through the reservations repository, then reports the
 * result via onSuccess, or onError with the reservation error.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

public class SubmitReservationFeedbackAction(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: Int,
    private val feedback: String,
    private val onError: (ResponseErrorType.ReservationError) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    public suspend operator fun invoke() {
        val result = viewModel.reservationsRepository.submitReservationFeedback(
            reservationId,
            feedback
        )
        // Both branches wait 200 ms after the response arrives and before the callback, so the
        // pause adds to the request time instead of preceding it.
        when (result) {
            is Outcome.ApiResultSuccess -> {
                delay(200)
                onSuccess()
            }
            is Outcome.ApiResultError -> {
                delay(200)
                onError(result.error)
            }
        }
    }
}
