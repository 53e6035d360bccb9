/*
 * Checks whether the user is eligible to start a reservation and, after a 200 ms delay, reports
 * the result through onSuccess or onError.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType.UserError
import kotlinx.coroutines.delay

final class StartReservationFlowCoroutine(
    private val viewModel: EventViewModel,
    private val onError: (UserError?) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    internal suspend fun run() {
        when (val getOrderUrlOutcome = viewModel.usersRepository.isEligibleForReservation()) {
            is Outcome.ApiResultError -> {
                delay(timeMillis = 200)
                onError(getOrderUrlOutcome.error)
            }

            is Outcome.ApiResultSuccess -> {
                delay(timeMillis = 200)
                // A successful call that returns false calls onError with null. Callers can tell
                // this ineligibility apart from an API error, which carries a UserError.
                if (getOrderUrlOutcome.data) {
                    onSuccess()
                } else {
                    onError(null)
                }
            }
        }
    }
}
