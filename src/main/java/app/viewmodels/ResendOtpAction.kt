package app.viewmodels

import app.event.Outcome

class ResendOtpAction(
  private val viewModel: EventViewModel,
  private val onFailure: () -> Unit,
  private val onSuccess: () -> Unit,
) {
  suspend operator fun invoke() {
    // The response body is ignored; only success or error reaches the callbacks.
    when (viewModel.usersRepository.resendOtpCode()) {
      is Outcome.ApiResultError -> onFailure()
      is Outcome.ApiResultSuccess -> onSuccess()
    }
  }
}
