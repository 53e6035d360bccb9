package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType.UserError
import kotlinx.coroutines.delay

class RegisterFacebookAction(
  private val viewModel: RegisterViewModel,
  private val accessToken: String,
  private val deviceId: String,
  private val onError: (UserError) -> Unit,
  private val onSuccess: () -> Unit,
) {
  suspend operator fun invoke() {
    // Every call waits 200 ms before the registration request.
    delay(200)
    // Only an error carries a payload; success passes nothing to the caller.
    when (val apiResponse = viewModel.usersRepository.registerWithFacebook(accessToken, deviceId)) {
      is Outcome.ApiResultError -> onError(apiResponse.error)
      is Outcome.ApiResultSuccess -> onSuccess()
    }
  }
}
