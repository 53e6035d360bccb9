package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

/**
 * Sends a null body and expects no payload; the only effect on success is a refresh of the
 * notification list.
 */
suspend fun markAllAsReadCoroutine(
    viewModel: NotificationsViewModel,
) {
    val result = viewModel.usersRepository.networkExecutor.executeRequest(
        apiPath = "https://appserver.example/api/v1/users/notifications/mark_all_as_read",
        body = null,
        inResponseType = typeOf<Unit>(),
        errorType = typeOf<ResponseErrorType.UnknownError>(),
        needsAuth = true,
        taskCoroutine = gf.t_2.c,
        taskMainDispatcher = f.n_2.f(),
    )
    // On failure nothing happens, so no refresh runs and the list keeps its current state.
    when (result) {
        is Outcome.ApiResultError -> Unit
        is Outcome.ApiResultSuccess -> {
            // Refresh the notifications once they have been marked as read.
            viewModel.scope.launch {
                checkNotificationsCoroutine(viewModel)
            }
        }
    }
}
