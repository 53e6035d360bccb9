package app.viewmodels

import app.event.Outcome
import app.event.RequestState
import app.users.User
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collector runs its own collection of verifiedStatus, with each outcome mapped
 * through toResult.
 */
class SettingsStateFlow(private val verifiedStatus: Flow<Outcome<User?>>) :
    Flow<RequestState<User, ResponseErrorType.UnknownError>> {
    override suspend fun collect(collector: FlowCollector<RequestState<User, ResponseErrorType.UnknownError>>) {
        verifiedStatus.collect { output ->
            collector.emit(output.toResult())
        }
    }
}
