/*
 * Submits first name, last name and phone number as a POST to the users add-information endpoint
 * after a short pause. It then calls exactly one callback. A failing outcome hands its typed user
 * error to onError, and a success only calls onSuccess.
 */
package app.viewmodels

import app.event.Outcome
import com.example.networking.AddUserAdditionalInformationParams
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

internal class SetAdditionalInformationCoroutine(
	private val viewModel: AdditionalUserInformationViewModel,
	private val firstName: String,
	private val lastName: String,
	private val phoneNumber: String,
	private val onError: (ResponseErrorType.UserError) -> Unit,
	private val onSuccess: () -> Unit
) {
	suspend fun run() {
		// Suspends 200 ms before sending, so cancelling the coroutine during this pause means no
		// request is made.
		delay(200)
		when (val x = viewModel
			.usersRepository
			.networkRequestExecutor
			.executeRequest<Map<String, Boolean>, ResponseErrorType.UserError>(
				"https://api.service.example/api/v1/users/add_additional_information",
				AddUserAdditionalInformationParams(
					firstName, lastName, phoneNumber
				),
				typeOf<Map<String, Boolean>>(),
				typeOf<ResponseErrorType.UserError>(),
				true,
				HttpMethod.Post,
				ParametersBuilder()
			)
		) {
			is Outcome.ApiResultError -> {
				// Because the error type argument is UserError, x.error can go straight to
				// onError.
				onError(x.error)
			}


			is Outcome.ApiResultSuccess -> {
				onSuccess()
			}
		}
	}
}
