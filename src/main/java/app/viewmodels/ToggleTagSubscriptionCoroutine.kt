package app.viewmodels

import app.event.Result

internal class ToggleTagSubscriptionCoroutine(
	private val event: Result,
	private val viewModel: TagSubscriptionsViewModel
) {
	suspend fun run() {
		// A failure changes no state; a data state reloads both the tag list and the subscribed
		// tags.
		when (event) {
			is Result.Failure -> {
			}


			Result.EventScreenIdleState -> {
				viewModel.toggleResult.value = Result.EventScreenIdleState
			}


			is Result.EventScreenDataState -> {
				viewModel.followersState.value = viewModel.tagsRepository.getTags().toResult()
				viewModel.tagsState.value = viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo().toResult()
			}
		}
	}
}
