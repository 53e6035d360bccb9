/*
 * Runs a tag search on the server for the given query and, on success, puts the returned tag list
 * into the view model's tagsState. The class is a suspend function over CoroutineScope, so it can
 * be handed to a coroutine launcher. The scope argument is ignored, and the no-argument invoke
 * does all the work.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.example.networking.ResponseErrorType
import com.zalrenia.common.Tag
import app.event.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlin.reflect.typeOf

class SearchTagsCoroutine(
		private val viewModel: TagsViewModel,
		private val query: String,
		continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { invoke() }


	operator suspend fun invoke() {
		val response: Outcome<MutableList<Tag>, ResponseErrorType.UnknownError> =
				viewModel.tagsRepository.networkExecutor.executeRequest<Any, Tag, ResponseErrorType.UnknownError>(
						url = "https://appserver.example/api/v1/tags/search_tags_simple",
						params = null,
						responseType = typeOf<List<Tag>>(),
						failureType = typeOf<ResponseErrorType.UnknownError>(),
						prependLocalHost = true,
						method = HttpMethod.Get,
						parameters = ParametersBuilder().apply {
							// The query is sent as the searchQuery URL parameter of a GET request,
							// not in a body.
							append("searchQuery", query)
						}
				)
		// An error or any other outcome leaves tagsState unchanged, so it keeps the previous tag
		// list.
		when (response) {
			is Outcome.ApiResultError -> Unit
			is Outcome.ApiResultSuccess -> viewModel.tagsState.value = response.data
			else -> Unit
		}
	}
}
