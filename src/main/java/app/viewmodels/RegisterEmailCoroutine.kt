/*
 * Registers a user with email and password after a short pause. It then calls exactly one of the
 * two callbacks, depending on the outcome.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

class RegisterEmailCoroutine(private val viewModel: UserDataViewModel, private val email: String, private val password: String, private val onError: (ResponseErrorType.UserError?) -> Unit, private val onSuccess: () -> Unit, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    suspend operator fun invoke(){
        // This 200 ms wait suspends rather than blocks, so cancelling the launching scope during
        // it also stops the registration.
        delay(200L)
        // An error result passes its possibly-null UserError to onError. A success result calls
        // onSuccess with no data.
        when (val result = viewModel.usersRepository.registerWithEmail (email, password)) {
            is Outcome.ApiResultError -> onError(result.error)
            is Outcome.ApiResultSuccess -> onSuccess()
        }
    }
}
