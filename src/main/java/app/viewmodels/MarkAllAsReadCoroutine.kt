/*
 * Posts a bodiless mark-all-as-read request for the notifications view model and drops an API
 * error silently. On success it starts a new notifications check. The class wraps the same call as
 * a suspend function of CoroutineScope, ignoring both that scope argument and its continuation
 * parameter.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

suspend fun markAllAsReadCoroutine(
    viewModel: NotificationsViewModel,
) {
    val result = viewModel.usersRepository.networkRequestExecutor.executeRequest<Unit, ResponseErrorType.UnknownError>(
        "https://appserver.example/api/v1/users/notifications/mark_all_as_read",
        null,
        typeOf<Unit>(),
        typeOf<ResponseErrorType.UnknownError>(),
        true,
        HttpMethod.Post,
        ParametersBuilder(),
    )
    when (result) {
        is Outcome.ApiResultError -> Unit
        is Outcome.ApiResultSuccess -> {
            // Refresh the notifications once they have been marked as read.
            viewModel.scope.launch {
                // launch returns at once, so this function finishes without waiting for the
                // refresh, which runs in the view model's scope rather than the caller's.
                viewModel.checkNotificationsCoroutine()
            }
        }
    }
}

/**
 * Launchable form of markAllAsReadCoroutine.
 */
class MarkAllAsReadCoroutine(
    private val viewModel: NotificationsViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { markAllAsReadCoroutine(viewModel) }
}
