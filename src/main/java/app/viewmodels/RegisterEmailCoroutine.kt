package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

class RegisterEmailCoroutine(private val viewModel: RegisterViewModel, private val email: String, private val password: String, private val onError: (ResponseErrorType.UserError) -> Unit, private val onSuccess: () -> Unit){
    suspend operator fun invoke(){
        // Cancellation during this 200 ms wait ends the call with neither callback run.
        delay(200L)
        // Every result runs exactly one of the two callbacks.
        when (val result = viewModel.usersRepository.registerWithEmail (email, password)) {
            is Outcome.ApiResultError -> onError(result.error)
            is Outcome.ApiResultSuccess -> onSuccess()
        }
    }
}
