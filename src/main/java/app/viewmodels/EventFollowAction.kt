package app.viewmodels

import app.event.Outcome
import app.event.RequestState

class EventFollowAction(
  private val viewModel: EventViewModel,
) {
  suspend operator fun invoke() {
    // Resets to idle before the network calls, so the previous result is cleared while this runs.
    viewModel.isTagFollowedState.value = RequestState.EventScreenIdleState

    when (val subscribedStatus = viewModel.subscriptionsRepository.isSubscribed(viewModel.event)) {
      is Outcome.ApiResultError -> viewModel.isTagFollowedState.value = subscribedStatus.toResult()
      is Outcome.ApiResultSuccess -> {
        // Subscribes when the event isn't followed and unsubscribes when it is; a failed status
        // check changes nothing.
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
