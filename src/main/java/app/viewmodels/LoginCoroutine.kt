/*
 * Logs in with email and password through the users repository and passes the result to onError or
 * onSuccess. Unlike the check-in flow, the 200 ms pause runs before the request, so each callback
 * fires as soon as the response arrives.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

class LoginCoroutine(
    private val viewModel: UsersViewModel,
    private val email: String,
    private val password: String,
    private val onError: (ResponseErrorType.UserError?) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    suspend fun run() {
        delay(200)
        when (val result = viewModel.usersRepository.loginWithEmailAndPassword(email, password)) {
            is ApiResultError -> {
                // onError takes a nullable UserError, so callers must handle a null error.
                onError(result.error)
            }

            is ApiResultSuccess -> {
                onSuccess()
            }
        }
    }
}
