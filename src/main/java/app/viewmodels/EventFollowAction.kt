/*
 * Toggles whether the current event is followed. It resets the followed state, asks the
 * subscriptions repository whether the event is already subscribed, and then subscribes or
 * unsubscribes by the event's uid. The repository outcome is then published as a Result.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.event.Outcome
import app.event.Result

class EventFollowAction(
  private val viewModel: EventViewModel,
  continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) { invoke() }

  suspend operator fun invoke() {
    // Set first, so the previous outcome is replaced while the lookup and toggle calls are
    // running.
    viewModel.isTagFollowedState.value = idleState()

    when (val subscribedStatus = viewModel.subscriptionsRepository.isSubscribed(viewModel.event)) {
      is Outcome.ApiResultError -> viewModel.isTagFollowedState.value = subscribedStatus.toResult()
      is Outcome.ApiResultSuccess -> {
        // False means not yet subscribed, so it subscribes; true unsubscribes. A failed lookup
        // makes neither call.
        val apiResult = if (!subscribedStatus.data) {
          viewModel.subscriptionsRepository.subscribeToEvent(viewModel.event.uid)
        } else {
          viewModel.subscriptionsRepository.unsubscribeFromEvent(viewModel.event.uid)
        }
        viewModel.isTagFollowedState.value = apiResult.toResult()
      }
    }
  }
}
