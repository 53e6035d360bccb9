/*
 * Registers a user through the users repository with a Facebook access token and email, then calls
 * onSuccess, or onError with the repository's user error. Because it implements a suspend function
 * of CoroutineScope, an instance can serve as a coroutine block.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

public class RegisterWithFacebookAction(
    private val viewModel: UsersViewModel,
    private val accessToken: String,
    private val email: String,
    private val onError: (ResponseErrorType.UserError) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    public suspend operator fun invoke() {
        // The 200 ms pause comes before the request, so every attempt takes at least that long
        // before any callback fires.
        delay(200)
        val result = viewModel.usersRepository.registerWithFacebook(accessToken, email)
        when (result) {
            is Outcome.ApiResultSuccess -> onSuccess()
            is Outcome.ApiResultError -> onError(result.error)
        }
    }
}
