/*
 * Asks the users repository whether the user may make a reservation, then calls onSuccess or
 * onError after a 200 ms pause. onError takes no arguments, so callers learn only which branch was
 * taken, not why.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import kotlinx.coroutines.delay

class OpenReservationCoroutine(
    private val viewModel: UsersViewModel,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    suspend fun run() {
        val result = viewModel.usersRepository.isEligibleForReservation()
        when (result) {
            is ApiResultError -> {
                delay(200)
                onError()
            }

            is ApiResultSuccess -> {
                delay(200)
                onSuccess()
            }
        }
    }
}
