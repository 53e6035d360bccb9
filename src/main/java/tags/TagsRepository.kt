/*
 * Fetches tags, quick-filter tags, search results and vote eligibility from the app server through
 * NetworkRequestExecutor. The filter, paging and search calls publish their results on shared
 * flows instead of returning them, while getTags and canUserVote return the raw Outcome. Each flow
 * replays its one latest value to new collectors. getNextPage builds up pages in loadedTags and
 * republishes the whole list on tagsFlow and loadingFlow. searchTags puts matches on resultFlow
 * and loadingFlow, and puts the last tagsFlow list back on loadingFlow when the query is cleared.
 */
package tags

import app.viewmodels.idleState
import app.event.Outcome
import app.event.Result
import com.example.networking.NetworkRequestExecutor
import com.example.networking.ResponseErrorType
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.common.TagWithSelectionStatus
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.typeOf

class TagsRepository(
    val networkExecutor: NetworkRequestExecutor,
) {
    /**
     * Both initFilters and setTagFilters emit here, so collectors see whichever answered last.
     */
    val filtersFlow = MutableSharedFlow<Result<List<TagWithSelectionStatus>, ResponseErrorType.UnknownError>>(replay = 1)
    val resultFlow = MutableSharedFlow<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>>(replay = 1)
    val tagsFlow = MutableSharedFlow<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>>(replay = 1)
    /**
     * Holds the idle state while a page loads, then either the full paged list or the current
     * search matches.
     */
    val loadingFlow = MutableSharedFlow<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>>(replay = 1)

    /**
     * Replaced by a new list on each page instead of being changed in place, so a list already
     * emitted is never altered by a later page.
     */
    private var loadedTags = arrayListOf<TagWithMetaData>()

    /** Counts the searches started; an answer to one a later search has replaced is dropped. */
    private var searches = 0

    suspend fun initFilters() {
        val filtersResult = networkExecutor.request<List<TagWithSelectionStatus>, ResponseErrorType.UnknownError>(
            "https://appserver.example/api/v1/tags/get_quick_filter_tags",
            null,
            typeOf<List<TagWithSelectionStatus>>(),
            typeOf<ResponseErrorType.UnknownError?>(),
            true,
            HttpMethod.Get,
            ParametersBuilder()
        )

        // An outcome that is neither an error nor a success emits nothing, which leaves
        // filtersFlow's previous value in place.
        if (filtersResult is Outcome.ApiResultError) {
            filtersFlow.emit(Result.Failure(filtersResult.error))
        } else if (filtersResult is Outcome.ApiResultSuccess) {
            filtersFlow.emit(Result.EventScreenDataState(filtersResult.data))
        }

    }

    /**
     * Publishes the list the server returns, not the one sent.
     */
    suspend fun setTagFilters(filters: List<TagWithSelectionStatus>) {
        val filtersResult =
            networkExecutor.request<List<TagWithSelectionStatus>, ResponseErrorType.UnknownError>(
                "https://appserver.example/api/v1/tags/set_quick_filters",
                filters,
                typeOf<List<TagWithSelectionStatus>>(),
                typeOf<ResponseErrorType.UnknownError?>(),
                true,
                HttpMethod.Post,
                ParametersBuilder()
            )

        if (filtersResult is Outcome.ApiResultError) {
            filtersFlow.emit(Result.Failure(filtersResult.error))
        } else if (filtersResult is Outcome.ApiResultSuccess) {
            filtersFlow.emit(Result.EventScreenDataState(filtersResult.data))
        }
    }

    /**
     * A null lastTag starts over from the first page. Otherwise the page after lastTag's id is
     * appended: with 20 tags loaded and n returned, 20 + n are emitted.
     */
    suspend fun getNextPage(lastTag: TagWithMetaData?) {
        //collapse is idle
        loadingFlow.emit(idleState())
        val params = ParametersBuilder()
        if (lastTag != null) {
            params.append("lastTagId", lastTag.id.toString())
        }
        val dataResult = networkExecutor.request<List<TagWithMetaData>, ResponseErrorType.UnknownError>(
            "https://appserver.example/api/v1/tags",
            null,
            typeOf<List<TagWithMetaData>>(),
            typeOf<ResponseErrorType.UnknownError?>(),
            true,
            HttpMethod.Get,
            params
        )
        if (dataResult is Outcome.ApiResultError) {
            resultFlow.emit(Result.Failure(dataResult.error))
        } else if (dataResult is Outcome.ApiResultSuccess) {
            if (lastTag != null)
                // Copies before appending so the list object already emitted is left untouched.
                loadedTags = ArrayList(loadedTags).apply { addAll(dataResult.data) }
            else
                loadedTags = ArrayList(dataResult.data)
            tagsFlow.emit(Result.EventScreenDataState(loadedTags))
            loadingFlow.emit(Result.EventScreenDataState(loadedTags))
        }
    }

    /**
     * Requests the first page without touching loadedTags or any flow.
     */
    suspend fun getTags(): Outcome<List<TagWithMetaData>, ResponseErrorType.UnknownError>  {
        val dataResult = networkExecutor.request<List<TagWithMetaData>, ResponseErrorType.UnknownError>(
            "https://appserver.example/api/v1/tags",
            null,
            typeOf<List<TagWithMetaData>>(),
            typeOf<ResponseErrorType.UnknownError?>(),
            true,
            HttpMethod.Get,
            ParametersBuilder()
        )

        return dataResult
    }

    suspend fun canUserVote(tag: TagWithMetaData): Outcome<Boolean, ResponseErrorType.UnknownError> {
        val params = ParametersBuilder()
        params.append("tagId", tag.id.toString())
        return networkExecutor.request<Boolean, ResponseErrorType.UnknownError>(
            "https://appserver.example/api/v1/tags/tag_can_user_vote",
            null,
            typeOf<Boolean>(),
            typeOf<ResponseErrorType.UnknownError?>(),
            true,
            HttpMethod.Get,
            params
        )
    }

    suspend fun searchTags(query: String) {
        // Clearing the query increments searches, so the answer to any search still in flight is
        // dropped. The last browse list is then restored on loadingFlow, and nothing is emitted if
        // no page has loaded yet.
        if (query.isEmpty()) {
            searches++
            tagsFlow.replayCache.firstOrNull()?.let { loadingFlow.emit(it) }
            return
        } else if (query.length < 3) return
        // With searches at 4, this search becomes 5. If "abcd" starts before the answer arrives,
        // searches becomes 6 and this answer is skipped at the check below.
        val search = ++searches

        val params = ParametersBuilder()
        params.append("searchQuery", query)
        val dataResult = networkExecutor.request<List<TagWithMetaData>, ResponseErrorType.UnknownError>(
            "https://appserver.example/api/v1/tags/search",
            null,
            typeOf<List<TagWithMetaData>>(),
            typeOf<ResponseErrorType.UnknownError?>(),
            true,
            HttpMethod.Get,
            params
        )
        when (dataResult) {
            is Outcome.ApiResultError -> {
                resultFlow.emit(Result.Failure(dataResult.error))
            }
            is Outcome.ApiResultSuccess -> {
                // Answers can arrive out of order: a late one would replace the newer search's list.
                if (search != searches) return
                resultFlow.emit(Result.EventScreenDataState(dataResult.data))
                loadingFlow.emit(Result.EventScreenDataState(dataResult.data))
            }
        }
    }
}
