/*
 * Turns each Unit emitted on a shared trigger flow into a request for the user's notifications.
 * collect wraps the downstream collector in HasNewNotificationsFlowCollector and collects upstream
 * with it. Each trigger then runs an authenticated GET and forwards the Outcome. Because upstream
 * is a shared flow, collect keeps running until it is cancelled, and each collector sends its own
 * request for every trigger.
 */
package app.users

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.common.UserNotificationsResponse
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class HasNewNotificationsFlow(
    private val upstream: MutableSharedFlow<Unit>,
    private val repository: UsersRepository
) : Flow<Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>> {

    class HasNewNotificationsFlowCollector(
        private val downstream: FlowCollector<Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>>,
        private val repository: UsersRepository
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            println("qweqwe ${repository.loginStatus.subscriptionCount.value}")

            // The request runs inside emit, so one collector handles triggers one at a time, in
            // order.
            val response: Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError> =
                repository.networkRequestExecutor.executeRequest(
                    url = "https://appserver.example/api/v1/users/notifications",
                    requestBody = null,
                    requestType = typeOf<UserNotificationsResponse>(),
                    returnType = typeOf<ResponseErrorType.UnknownError>(),
                    authenticated = true,
                    requestMethod = HttpMethod.Get,
                    queryParams = ParametersBuilder()
                )
            // Success and error Outcomes are both passed downstream unchanged.
            downstream.emit(response)
        }
    }

    override suspend fun collect(collector: FlowCollector<Outcome<UserNotificationsResponse, ResponseErrorType.UnknownError>>) {
        upstream.collect(HasNewNotificationsFlowCollector(collector, repository))
    }
}
