/*
 * Exposes the user's notifications as observed state, built from a two-stage pipeline over
 * HasNewNotificationsFlow. Each upstream Outcome is first converted to a Result. Screen-data
 * Results are then rebuilt so they hold only visible notifications. Both stages are cold wrappers
 * that do work only while collected, and the final flow is observed in the base view model's
 * scope, starting from an idle state.
 */
package app.viewmodels

import base.BaseViewModel
import app.event.Outcome
import app.event.Result
import app.users.HasNewNotificationsFlow
import app.users.UsersRepository
import com.example.networking.ResponseErrorType
import com.zalrenia.common.UserNotificationsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.observe.observe

class NotificationsViewModel(
    val usersRepository: UsersRepository,
) : BaseViewModel() {

    private class NotificationsMappedFlow(
        val upstream: Flow<Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>>,
    ) : Flow<Result<UserNotificationsResponse, ResponseErrorType.UnknownError>> {
        override suspend fun collect(
            collector: FlowCollector<Result<UserNotificationsResponse, ResponseErrorType.UnknownError>>,
        ) {
            upstream.collect {
                // Emits one Result per Outcome, in upstream order.
                collector.emit(it.toResult())
            }
        }
    }

    private class NotificationsFilteredFlow(
        val upstream: Flow<Result<UserNotificationsResponse, ResponseErrorType.UnknownError>>,
    ) : Flow<Result<UserNotificationsResponse, ResponseErrorType.UnknownError>> {
        override suspend fun collect(
            collector: FlowCollector<Result<UserNotificationsResponse, ResponseErrorType.UnknownError>>,
        ) {
            // Any other Result variant passes through unchanged.
            upstream.collect {
                collector.emit(
                    when (it) {
                        is Result.EventScreenDataState<UserNotificationsResponse, *> -> {
                            // Only visible notifications are kept.
                            Result.EventScreenDataState(
                                UserNotificationsResponse(
                                    ArrayList(it.data.notifications.filter { it.visible }),
                                    it.data.hasUnreadNotifications,
                                )
                            )
                        }
                        else -> it
                    },
                )
            }
        }
    }

    /**
     * Filtering wraps mapping because it matches on Result rather than on Outcome.
     */
    val notifications = NotificationsFilteredFlow(
        NotificationsMappedFlow(
            HasNewNotificationsFlow(usersRepository.loginStatus, usersRepository),
        ),
    ).observe(scope, idleState())
}
