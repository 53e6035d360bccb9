package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import com.zalrenia.tags.models.TagVerifiedUser
import kotlin.reflect.typeOf

internal class MyProfileRefreshCoroutine(
	private val viewModel: MyProfileViewModel
) {
	suspend fun run() {
		// The request has no body. On error tagVerifiedUserState keeps its previous value; only
		// success replaces it.
		when (val er = viewModel.tagsRepository.apiClient.request(
			"https://api.service.example/api/v1/tags/get_tag_details_for_verified_user",
			null,
			typeOf<TagVerifiedUser>(),
			ResponseErrorType.UnknownError::class,
			true,
			gf.t_2.b_4,
			f.n_2.f()
		)) {
			is Outcome.ApiResultError -> {
			}


			is Outcome.ApiResultSuccess -> {
				viewModel.tagVerifiedUserState.value = er.data
			}
		}
	}
}
