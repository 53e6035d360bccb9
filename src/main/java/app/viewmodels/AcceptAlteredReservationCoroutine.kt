/*
 * Accepts the alternative offer for the view model's selected reservation through its reservations
 * repository, then, after 200 ms, calls onFailure or onSuccess. invoke lets it run as a suspend
 * lambda on a coroutine scope.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import kotlinx.coroutines.delay

final class AcceptAlteredReservationCoroutine(
    private val viewModel: ReservationDetailsViewModel,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    internal suspend fun run() {
        // Both selectedReservation and its reservationId must be non-null, or the !! operators
        // throw before any request is made.
        when (val outcome = viewModel.reservationsRepository.acceptAlternativeOffer(viewModel.selectedReservation!!.reservationId!!)) {
            is Outcome.ApiResultError -> {
                delay(timeMillis = 200)
                onFailure()
            }

            is Outcome.ApiResultSuccess -> {
                delay(timeMillis = 200)
                onSuccess()
            }
        }
    }
}
