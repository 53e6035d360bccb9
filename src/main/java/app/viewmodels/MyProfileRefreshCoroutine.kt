/*
 * Loads the verified user's tag details with a GET and publishes them to the view model. The
 * executor's outcome is matched by type. A success writes its data into tagVerifiedUserState, so
 * observers of that state see the new value. invoke delegates to run so the instance can serve as
 * a coroutine body.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.tags.models.TagVerifiedUser
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

internal class MyProfileRefreshCoroutine(
	private val viewModel: TagVerificationViewModel,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { run() }

	suspend fun run() {
		// No body goes with the GET, so null fills the body slot.
		when (val er = viewModel.tagsRepository.networkExecutor.executeRequest<TagVerifiedUser, ResponseErrorType.UnknownError>(
			"https://api.service.example/api/v1/tags/get_tag_details_for_verified_user",
			null,
			typeOf<TagVerifiedUser>(),
			typeOf<ResponseErrorType.UnknownError>(),
			true,
			HttpMethod.Get,
			ParametersBuilder()
		)) {
			is Outcome.ApiResultError -> {
			}


			is Outcome.ApiResultSuccess -> {
				viewModel.tagVerifiedUserState.value = er.data
			}
		}
	}
}
