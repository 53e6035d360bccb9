/*
 * Sends a check-in with the reservation id and coordinates through the view model's reservations
 * repository, then reports the result through onError or onSuccess. Each branch waits 200 ms after
 * the request returns, so the callback fires after the response plus that pause.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

class CheckInCoroutine(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: Int,
    private val latitude: Double,
    private val longitude: Double,
    private val onError: (ResponseErrorType.ReservationError) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    suspend fun run() {
        val result = viewModel.reservationsRepository.setCheckInStatus(reservationId, latitude, longitude)
        when (result) {
            is ApiResultError -> {
                // The pause comes after the response, not before the request is sent.
                delay(200)
                onError(result.error)
            }

            is ApiResultSuccess -> {
                delay(200)
                onSuccess()
            }
        }
    }
}
