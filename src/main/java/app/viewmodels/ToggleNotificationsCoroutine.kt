package app.viewmodels

import app.util.createDisposable
import com.example.networking.NotificationToggleParamModel
import com.example.networking.ResponseErrorType.UnknownError
import kotlin.reflect.typeOf

final class ToggleNotificationsCoroutine(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    /**
     * The returned outcome is ignored, so a failed toggle is neither reported nor retried, and no
     * view model state changes here.
     */
    internal suspend fun run() {
        // url, params, result type, error type, requires authorization, savers, disposable
        viewModel.networkRequestExecutor.executeRequest(
            "https://backend.example/api/v1/users/toggle_push_notifications",
            NotificationToggleParamModel(newValue = enabled),
            typeOf<Map<String, String>>(),
            typeOf<UnknownError?>(),
            true,
            listOf(),
            createDisposable(),
        )
    }
}
