/*
 * Asks the users repository whether the user may make a reservation and turns the answer into a
 * callback after a 200 ms pause: onSuccess when eligible, onError otherwise.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

public class StartBookSlotFlow(
    private val viewModel: TagProfileViewModel2,
    private val onError: (ResponseErrorType.UserError?) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    public suspend operator fun invoke() {
        val downloadProfile = viewModel.usersRepository.isEligibleForReservation()
        when (downloadProfile) {
            is Outcome.ApiResultSuccess -> {
                delay(200)
                // A successful call whose data is false means the user is not eligible. onError
                // then receives null, which separates this case from a failed request that passes
                // the repository's error.
                if (downloadProfile.data) {
                    onSuccess()
                } else {
                    onError(null)
                }
            }
            is Outcome.ApiResultError -> {
                delay(200)
                onError(downloadProfile.error)
            }
        }
    }
}
