/*
 * Sends the user's push-notification preference to the backend as an authorized POST request
 * through the settings view model's network executor.
 */
package app.viewmodels

import com.example.networking.NotificationToggleParamModel
import com.example.networking.ResponseErrorType.UnknownError
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

final class ToggleNotificationsCoroutine(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    internal suspend fun run() {
        // url, params, result type, error type, requires authorization, savers, disposable
        viewModel.networkRequestExecutor.executeRequest<Map<String, String>, UnknownError>(
            "https://backend.example/api/v1/users/toggle_push_notifications",
            NotificationToggleParamModel(enabled),
            typeOf<Map<String, String>>(),
            typeOf<UnknownError?>(),
            true,
            HttpMethod.Post,
            ParametersBuilder(),
        )
    }
}
