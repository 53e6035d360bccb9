/*
 * Loads a tag's profile in three sequential requests that write into TagProfileViewModel2's live
 * values. The subscription lookup sets tag and followStatus, and the events-by-tag request
 * supplies followedTagsState. A POST for verified tag details then completes tagLoadState with a
 * TagProfileModel. A failed subscription lookup is ignored and the later steps still run, but a
 * failed events request stops before the details request.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import app.event.Result.EventScreenDataState
import app.event.Result.Failure
import com.example.networking.ResponseErrorType
import com.zalrenia.tags.models.TagVerifiedUser
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

class SetTagCoroutine2(
    private val viewModel: TagProfileViewModel2,
    private val tagId: Long,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { run() }

    suspend fun run() {
        when (val tagsRes = viewModel.subscriptionsRepository.getSubscribedStateForTags(listOf(tagId))) {
            is ApiResultError -> {

            }

            is ApiResultSuccess -> {
                // tag and followStatus are set only when at least one entry came back.
                tagsRes.data.firstOrNull()?.let { viewModel.tag = it }
                // followStatus is set on every successful lookup, and it becomes null when the
                // list is empty because the safe calls yield null.
                viewModel.followStatus.trySetValue(tagsRes.data.firstOrNull()?.isSubscribed)
            }
        }

        when (val eventsRes = viewModel.eventRepository.getEventsByTag(tagId)) {
            is ApiResultError -> {
                viewModel.tagLoadState.trySetValue(
                    Failure(
                        ResponseErrorType.UnknownError("loading failed"),
                    )
                )

                // Both states are marked failed with the same message, and the return skips the
                // details request.
                viewModel.followedTagsState.trySetValue(Failure(ResponseErrorType.UnknownError("loading failed")))
                return
            }
            is ApiResultSuccess -> {
                // The tag id is sent as a parameter named tagId with the POST request.
                val params = ParametersBuilder()
                params.append("tagId", tagId.toString())
                // typeOf passes the success and error types at runtime to match the explicit type
                // arguments.
                when (val tagGetDetailsRes = viewModel.tagsRepository.networkExecutor.executeRequest<TagVerifiedUser, ResponseErrorType.UnknownError>(
                    "https://appserver.example/api/v1/tags/get_verified_tag_details",
                    null,
                    typeOf<TagVerifiedUser>(),
                    typeOf<ResponseErrorType.UnknownError>(),
                    true,
                    HttpMethod.Post,
                    params,
                )) {
                    is ApiResultError -> viewModel.tagLoadState.trySetValue(
                        Failure(
                            ResponseErrorType.UnknownError("loading failed"),
                        )
                    )
                    is ApiResultSuccess -> {
                        // followedTagsState is filled only when the details request also succeeds.
                        // If the details request fails, only tagLoadState is marked failed and
                        // followedTagsState keeps its earlier value.
                        viewModel.followedTagsState.trySetValue(EventScreenDataState(eventsRes.data))
                        val tagGetDetailsResponse = tagGetDetailsRes.data
                        // The model combines the events from the second request with the fields
                        // from the details response.
                        viewModel.tagLoadState.trySetValue(
                            EventScreenDataState(
                                TagProfileModel(
                                    tagGetDetailsResponse.tagId,
                                    eventsRes.data,
                                    tagGetDetailsResponse.description,
                                    tagGetDetailsResponse.instagramUrl,
                                    tagGetDetailsResponse.facebookUrl,
                                    tagGetDetailsResponse.soundcloudUrl,
                                    tagGetDetailsResponse.websiteUrl,
                                    tagGetDetailsResponse.tagName,
                                    tagGetDetailsResponse.profilePicUrl,
                                    tagGetDetailsResponse.hostId,
                                )
                            )
                        )
                    }
                }
            }
        }

    }
}
