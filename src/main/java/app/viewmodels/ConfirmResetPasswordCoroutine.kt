/*
 * Sends a password-reset confirmation body as a POST through the repository's request executor,
 * expecting a Boolean on success. It then waits 200 ms and calls onError for an API error outcome
 * or onSuccess for a success outcome.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.common.ConfirmPasswordResetBody
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

suspend fun confirmResetPasswordCoroutine(
    viewModel: ResetPasswordViewModel,
    body: ConfirmPasswordResetBody,
    onError: () -> Unit,
    onSuccess: () -> Unit,
) {
    // The call suspends until the executor returns an Outcome.
    val result = viewModel.usersRepository.networkRequestExecutor.executeRequest<Boolean, ResponseErrorType.UnknownError>(
        "https://appserver.example/api/v1/users/confirm_reset_password",
        body,
        typeOf<Boolean>(),
        typeOf<ResponseErrorType.UnknownError?>(),
        true,
        HttpMethod.Post,
        ParametersBuilder(),
    )
    when (result) {
        is Outcome.ApiResultError -> {
            // Short pause before notifying the caller.
            delay(200L)
            onError()
        }
        is Outcome.ApiResultSuccess -> {
            // The Boolean payload is never read, so a success carrying false still reaches
            // onSuccess.
            delay(200L)
            onSuccess()
        }
    }
}
