package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.common.ForgotPasswordBody
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf

/**
 * Requests a password reset for one email and reports the outcome through onFailure or onSuccess.
 */
internal class StartResetPasswordCoroutine(
	private val viewModel: LoginViewModel,
	private val email: String,
	private val onFailure: () -> Unit,
	private val onSuccess: () -> Unit
) {
	suspend fun run() {
		val response = viewModel.usersRepository.apiClient.request(
			"https://api.service.example/api/v1/users/forgot_password",
			ForgotPasswordBody(
				email
			),
			typeOf<Boolean>(),
			ResponseErrorType.UnknownError::class,
			true,
			gf.t_2.c,
			f.n_2.f()
		)

		when (response) {
			is Outcome.ApiResultError -> {
				// Both outcomes wait 200 ms before their callback, so a failure is reported no
				// sooner than a success.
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
