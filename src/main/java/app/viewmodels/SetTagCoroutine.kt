/*
 * Fills a tag profile screen's state from three sequential repository calls: the tag's events,
 * whether the user can vote, and whether the user follows the tag. The class form wraps the same
 * work so it can be launched in a coroutine scope.
 */
package app.viewmodels

import app.event.Outcome
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TagProfileViewModel.setTagCoroutine(data: TagWithMetaData) {
    val events = eventRepository.getEventsByTag(data)
    eventsLiveData.value = events.toResult()

    val tagsVoteResponse = tagsRepository.canUserVote(data)
    followStatusResult.value = tagsVoteResponse.toResult()

    val isSubscribedResult = subscriptionsRepository.getSubscribedStateForTags(listOf(data.id))
    // Subscription state is requested for a one-element id list, so only the first entry is read.
    // An empty list sets isFollowed to null, and an error leaves isFollowed untouched.
    if (isSubscribedResult is Outcome.ApiResultSuccess<*, *>) {
        isFollowed.value = (isSubscribedResult.data as List<TagWithMetaData>).firstOrNull()?.isSubscribed
    }
}

/**
 * Launchable form of setTagCoroutine.
 */
class SetTagCoroutine(
    private val viewModel: TagProfileViewModel,
    private val data: TagWithMetaData,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { viewModel.setTagCoroutine(data) }
}
