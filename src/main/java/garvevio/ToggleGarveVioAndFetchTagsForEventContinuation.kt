package garvevio

import app.event.Event
import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import app.event.Result
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits idle, toggles the follow status of the tag and, on success, emits the subscribed state
 * of all tags of [event]; on failure the error is emitted.
 */
suspend fun FlowCollector<Result<*, *>>.toggleGarveVioAndFetchTagsForEvent(
    tagWithMetaData: TagWithMetaData,
    useCase: ToggleGarveVioStatusAndFetchTagsForEventUseCase,
    event: Event,
) {
    emit(Result.EventScreenIdleState.INSTANCE)

    // The current flag picks the direction: an unsubscribed tag is subscribed, a subscribed one is
    // unsubscribed.
    val result = if (!tagWithMetaData.isSubscribed) {
        useCase.subscriptionsRepository.subscribeToTag(tagWithMetaData)
    } else {
        useCase.subscriptionsRepository.unsubscribeFromTag(tagWithMetaData)
    }

    // Subscribed states are fetched only after a successful toggle; on error only that error is
    // emitted.
    when (result) {
        is ApiResultError -> emit(result.toResult())
        is ApiResultSuccess -> {

            val tagIds = event.tags.map { it.id }


            val subscribedTagsResult =
                useCase.subscriptionsRepository.getSubscribedStateForTags(tagIds)
            emit(subscribedTagsResult.toResult())
        }
    }
}
