/*
 * Registers a user through the users repository with only a Google access token, then calls
 * onSuccess, or onError with the repository's user error. As a suspend function of CoroutineScope,
 * it can be handed over as a coroutine block.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

public class RegisterWithGoogleAction(
    private val viewModel: UsersViewModel,
    private val accessToken: String,
    private val onError: (ResponseErrorType.UserError) -> Unit,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so both entry points run the same flow.
     */
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    public suspend operator fun invoke() {
        delay(200)
        val result = viewModel.usersRepository.registerWithGoogle(accessToken)
        when (result) {
            is Outcome.ApiResultSuccess -> onSuccess()
            is Outcome.ApiResultError -> onError(result.error)
        }
    }
}
