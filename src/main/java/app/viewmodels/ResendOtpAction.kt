/*
 * Asks the users repository to resend the OTP code and then calls onFailure or onSuccess by
 * outcome. Error details and success data are not passed on.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome

class ResendOtpAction(
  private val viewModel: EventViewModel,
  private val onFailure: () -> Unit,
  private val onSuccess: () -> Unit,
  continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) { invoke() }

  suspend operator fun invoke() {
    when (viewModel.usersRepository.resendOtpCode()) {
      is Outcome.ApiResultError -> onFailure()
      is Outcome.ApiResultSuccess -> onSuccess()
    }
  }
}
