/*
 * Loads the follow state for a given event into the view model. First it checks whether the event
 * itself is subscribed, then it gets the subscribed state of its tags by id, and it writes each
 * outcome as a Result.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Event
import com.zalrenia.common.Tag

class EventSetAction(
  private val viewModel: EventViewModel,
  private val event: Event,
  continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) { invoke() }

  suspend operator fun invoke() {
    viewModel.isTagFollowedState.value =
      viewModel.subscriptionsRepository.isSubscribed(event).toResult()
    viewModel.tagsState.value =
      viewModel.subscriptionsRepository.getSubscribedStateForTags(event.tags.map(Tag::id))
        .toResult()
  }
}
