/*
 * Sends a profile's details as a POST to the tag details endpoint and reports the outcome through
 * one of two callbacks. The class is itself a suspending function of a CoroutineScope, so it can
 * be handed to a coroutine builder, and invoke just runs run. No view model state is written here.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.example.networking.TagDetailsParam
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

internal class AddProfileDetailsCoroutine(
	private val viewModel: TagVerificationViewModel,
	private val name: String,
	private val description: String,
	private val imageUrl: String,
	private val website: String,
	private val facebookUrl: String,
	private val instagramUrl: String,
	private val soundcloudUrl: String,
	private val onError: () -> Unit,
	private val onSuccess: () -> Unit,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { run() }

	suspend fun run() {
		// typeOf keeps generic arguments at runtime, so the executor can decode the reply as a Map
		// of String to Boolean rather than an erased Map.
		when (viewModel.tagsRepository.networkExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
			"https://api.service.example/api/v1/tags/tag_add_details",
			TagDetailsParam(
				description, imageUrl, instagramUrl, facebookUrl, soundcloudUrl, website
			),
			typeOf<Map<String, Boolean>>(),
			typeOf<ResponseErrorType.UnknownError>(),
			true,
			HttpMethod.Post,
			ParametersBuilder()
		)
		) {
			is Outcome.ApiResultError -> {
				onError()
			}


			is Outcome.ApiResultSuccess -> {
				onSuccess()
			}
		}
	}
}
