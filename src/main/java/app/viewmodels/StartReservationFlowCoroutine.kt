package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType.UserError
import kotlinx.coroutines.delay

final class StartReservationFlowCoroutine(
    private val viewModel: EventViewModel,
    private val onError: (UserError?) -> Unit,
    private val onSuccess: () -> Unit,
) {
    internal suspend fun run() {
        // Every path waits 200 ms before its callback.
        when (val getOrderUrlOutcome = viewModel.usersRepository.isEligibleForReservation()) {
            is Outcome.ApiResultError -> {
                delay(timeMillis = 200)
                onError(getOrderUrlOutcome.error)
            }

            is Outcome.ApiResultSuccess -> {
                delay(timeMillis = 200)
                if (getOrderUrlOutcome.data) {
                    onSuccess()
                } else {
                    // A successful check that says not eligible reaches onError with null, which
                    // callers must tell apart from an API error.
                    onError(null)
                }
            }
        }
    }
}
