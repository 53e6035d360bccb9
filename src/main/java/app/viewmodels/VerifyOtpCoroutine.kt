/*
 * Posts the phone number to the verify_phone endpoint and reports the result through one of two
 * callbacks the caller supplies. The response body is typed as a map of strings to booleans, but
 * only the kind of outcome is checked, never its contents. Whichever callback applies runs after a
 * 200 ms pause.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.example.networking.ResponseErrorType
import com.example.networking.VerifyPhoneNumberParam
import app.event.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf

class VerifyOtpCoroutine(
		private val viewModel: UserNameViewModel,
		private val phoneNumber: String,
		private val onFailure: () -> Unit,
		private val onSuccess: () -> Unit,
		continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { invoke() }

	operator suspend fun invoke() {
		val response = viewModel.usersRepository.networkRequestExecutor.executeRequest<VerifyPhoneNumberParam, Any, ResponseErrorType.UnknownError>(
				url = "https://appserver.example/api/v1/users/verify_phone",
				params = VerifyPhoneNumberParam(phoneNumber),
				responseType = typeOf<Map<String, Boolean>>(),
				failureType = typeOf<ResponseErrorType.UnknownError>(),
				prependLocalHost = true,
				method = HttpMethod.Post,
				parameters = ParametersBuilder(),
		)
		// If the outcome is neither an error nor a success, no callback runs.
		when (response) {
			is Outcome.ApiResultError -> {
				delay(200L)
				onFailure()
			}
			is Outcome.ApiResultSuccess -> {
				delay(200L)
				onSuccess()
			}
		}
	}
}
