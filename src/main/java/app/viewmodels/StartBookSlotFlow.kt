package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

public class StartBookSlotFlow(
    private val viewModel: TagProfileViewModel,
    private val onError: (ResponseErrorType.UserError?) -> Unit,
    private val onSuccess: () -> Unit
) {
    /**
     * Eligibility check; every path waits 200 ms before its callback, and exactly one callback
     * fires.
     */
    public suspend operator fun invoke() {
        val downloadProfile = viewModel.usersRepository.isEligibleForReservation()
        when (downloadProfile) {
            is Outcome.Success -> {
                delay(200)
                // An ineligible user still goes to onError, with null because no server error
                // exists.
                if (downloadProfile.data) {
                    onSuccess()
                } else {
                    onError(null)
                }
            }
            is Outcome.Error -> {
                delay(200)
                onError(downloadProfile.error)
            }
        }
    }
}
