package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.example.networking.TagDetailsParam
import kotlin.reflect.typeOf

/**
 * Sends profile tag details; a success body is expected as a string-to-boolean map, but its
 * content is never read.
 */
internal class AddProfileDetailsCoroutine(
	private val viewModel: MyProfileViewModel,
	private val name: String,
	private val description: String,
	private val imageUrl: String,
	private val website: String,
	private val facebookUrl: String,
	private val instagramUrl: String,
	private val onError: () -> Unit,
	private val onSuccess: () -> Unit
) {
	suspend fun run() {
		when (viewModel.tagsRepository.apiClient.request(
			"https://api.service.example/api/v1/tags/tag_add_details",
			TagDetailsParam(
				name, description, imageUrl, website, facebookUrl, instagramUrl
			),
			typeOf<Map<String, Boolean>>(),
			ResponseErrorType.UnknownError::class,
			true,
			gf.t_2.c,
			f.n_2.f()
		)
		) {
			is Outcome.ApiResultError -> {
				// Error details are dropped; callers only learn that the request failed.
				onError()
			}


			is Outcome.ApiResultSuccess -> {
				onSuccess()
			}
		}
	}
}
