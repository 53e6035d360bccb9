/*
 * Posts an email address to the forgot-password endpoint and, once the reply arrives, waits 200 ms
 * before calling onSuccess or onFailure. The reply is decoded as a Boolean, but that value is
 * never read. Only the outcome type picks the callback.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.common.ForgotPasswordBody
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

internal class StartResetPasswordCoroutine(
	private val viewModel: UsersViewModel,
	private val email: String,
	private val onFailure: () -> Unit,
	private val onSuccess: () -> Unit,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { run() }

	suspend fun run() {
		val response = viewModel.usersRepository.networkRequestExecutor.executeRequest<Boolean, ResponseErrorType.UnknownError>(
			"https://api.service.example/api/v1/users/forgot_password",
			ForgotPasswordBody(
				email
			),
			typeOf<Boolean>(),
			typeOf<ResponseErrorType.UnknownError>(),
			true,
			HttpMethod.Post,
			ParametersBuilder()
		)

		when (response) {
			is Outcome.ApiResultError -> {
				// Each branch waits the same 200 ms, so failure and success reach the caller after
				// the same extra delay.
				delay(200)
				onFailure()
			}


			is Outcome.ApiResultSuccess -> {
				delay(200)
				onSuccess()
			}
		}
	}
}
