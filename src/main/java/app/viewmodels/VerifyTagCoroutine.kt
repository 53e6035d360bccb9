/*
 * Submits a tag verification request for tagName only when the user is known to be unverified. On
 * success it clears the stored verify link and refreshes the login and verification status.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType.UnknownError
import com.example.networking.TagVerifyParam
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

final class VerifyTagCoroutine(
    private val viewModel: SettingsViewModel,
    private val tagName: String,
) {
    internal suspend fun run() {
        // Returns early when the user is verified, and also when the verification check itself
        // fails, because any non-success outcome is treated as verified.
        if (viewModel.usersRepository.isUserVerified().let { if (it is Outcome.ApiResultSuccess) it.data else true }) return
        // url, params, result type, error type, requires authorization, savers, disposable
        when (val result = viewModel.tagsRepository.networkExecutor.executeRequest<Map<String, Boolean>, UnknownError>(
            "https://backend.example/api/v1/tags/tag_verify",
            TagVerifyParam(tagName),
            typeOf<Map<String, Boolean>>(),
            typeOf<UnknownError?>(),
            true,
            HttpMethod.Post,
            ParametersBuilder(),
        )) {
            is Outcome.ApiResultError -> Unit
            is Outcome.ApiResultSuccess -> {
                // A failed verification request leaves settings and status untouched; only success
                // removes verifyLink and then triggers the refresh.
                viewModel.settings.remove("verifyLink")
                viewModel.usersRepository.refreshLoginAndVerifiedStatus()
            }
        }
    }
}
