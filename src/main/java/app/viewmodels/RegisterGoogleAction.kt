/*
 * Registers the user with a Google token after a 200 millisecond pause. It then reports the
 * repository outcome through exactly one of two callbacks.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType.UserError
import kotlinx.coroutines.delay

class RegisterGoogleAction(
  private val viewModel: UserDataViewModel,
  private val token: String,
  private val onError: (UserError) -> Unit,
  private val onSuccess: () -> Unit,
  continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) { invoke() }

  suspend operator fun invoke() {
    delay(200)
    // An error outcome hands its UserError to onError; success calls onSuccess and discards the
    // returned data.
    when (val apiResponse = viewModel.usersRepository.registerWithGoogle(token)) {
      is Outcome.ApiResultError -> onError(apiResponse.error)
      is Outcome.ApiResultSuccess -> onSuccess()
    }
  }
}
