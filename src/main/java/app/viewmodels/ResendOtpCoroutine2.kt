/*
 * Requests a new OTP code through the users repository held by TagProfileViewModel2 and calls
 * onSuccess or onError right away. There is no pause and no error detail, and invoke runs the same
 * steps as run.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess

class ResendOtpCoroutine2(
    private val viewModel: TagProfileViewModel2,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    suspend fun run() {
        val result = viewModel.usersRepository.resendOtpCode()
        when (result) {
            is ApiResultError -> {
                onError()
            }

            is ApiResultSuccess -> {
                onSuccess()
            }
        }
    }
}
