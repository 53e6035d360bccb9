/*
 * Adapts a flow of repository Outcome values for login and verified status into a flow of Result
 * values.
 */
package app.viewmodels

import app.event.Outcome
import app.event.Result
import app.users.LoginAndVerifiedStatus
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsStateFlow(private val verifiedStatus: Flow<Outcome<LoginAndVerifiedStatus, ResponseErrorType.UnknownError>>) :
    Flow<Result<LoginAndVerifiedStatus, ResponseErrorType.UnknownError>> {
    override suspend fun collect(collector: FlowCollector<Result<LoginAndVerifiedStatus, ResponseErrorType.UnknownError>>) {
        // Each collect call collects the upstream again and maps every emission one to one, so
        // order and completion follow the upstream.
        verifiedStatus.collect { output ->
            collector.emit(output.toResult())
        }
    }
}
