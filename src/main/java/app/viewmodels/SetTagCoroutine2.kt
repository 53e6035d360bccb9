package app.viewmodels

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import app.event.Result.EventScreenDataState
import app.event.Result.Failure
import app.network.HTTPMethod
import app.util.createParam
import com.example.networking.ResponseErrorType
import com.zalrenia.tags.models.TagVerifiedUser
import kotlin.reflect.typeOf

class SetTagCoroutine2(
    private val viewModel: TagProfileViewModel2,
    private val tagId: Long
) {
    suspend fun run() {
        // A failed subscription lookup is ignored: tag and followStatus keep their previous
        // values, and loading continues.
        when (val tagsRes = viewModel.subscriptionsRepository.getSubscribedStateForTags(listOf(tagId))) {
            is ApiResultError -> {

            }

            is ApiResultSuccess -> {
                // first() throws if the list is empty, so followStatus is set only when at least
                // one entry came back.
                viewModel.tag = tagsRes.data.first()
                viewModel.followStatus.trySetValue(tagsRes.data.firstOrNull()?.isSubscribed)
            }
        }

        // If the events fail to load, both states get the same Failure and the tag-details request
        // is never sent.
        when (val eventsRes = viewModel.eventRepository.getEventsByTag(tagId)) {
            is ApiResultError -> {
                viewModel.tagLoadState.trySetValue(
                    Failure(
                        ResponseErrorType.UnknownError("loading failed"),
                    )
                )

                viewModel.followedTagsState.trySetValue(Failure(ResponseErrorType.UnknownError("loading failed")))
                return
            }
            is ApiResultSuccess -> {
                val params = createParam()
                params.add("tagId", tagId.toString())
                // Tag details are posted with tagId as a string parameter. On failure only
                // tagLoadState is set, and followedTagsState keeps whatever it held.
                when (val tagGetDetailsRes = viewModel.tagsRepository.networkExecutor.executeRequest<TagVerifiedUser, ResponseErrorType.UnknownError>(
                    "https://appserver.example/api/v1/tags/get_verified_tag_details",
                    null,
                    typeOf<TagVerifiedUser>(),
                    ResponseErrorType.UnknownError::class,
                    true,
                    HTTPMethod.POST,
                    params,
                )) {
                    is ApiResultError -> viewModel.tagLoadState.trySetValue(
                        Failure(
                            ResponseErrorType.UnknownError("loading failed"),
                        )
                    )
                    is ApiResultSuccess -> {
                        // followedTagsState receives the events only once the details succeed, so
                        // both states are published together.
                        viewModel.followedTagsState.trySetValue(EventScreenDataState(eventsRes.data))
                        val tagGetDetailsResponse = tagGetDetailsRes.data
                        // The model combines the events from the second call with the details from
                        // the third. The response's soundcloudUrl becomes soundCloudUrl.
                        viewModel.tagLoadState.trySetValue(
                            EventScreenDataState(
                                TagProfileModel(
                                    tagId = tagGetDetailsResponse.tagId,
                                    events = eventsRes.data,
                                    description = tagGetDetailsResponse.description,
                                    instagramUrl = tagGetDetailsResponse.instagramUrl,
                                    facebookUrl = tagGetDetailsResponse.facebookUrl,
                                    soundCloudUrl = tagGetDetailsResponse.soundcloudUrl,
                                    websiteUrl = tagGetDetailsResponse.websiteUrl,
                                    tagName = tagGetDetailsResponse.tagName,
                                    profilePicUrl = tagGetDetailsResponse.profilePicUrl,
                                    hostId = tagGetDetailsResponse.hostId,
                                )
                            )
                        )
                    }
                }
            }
        }

    }
}
