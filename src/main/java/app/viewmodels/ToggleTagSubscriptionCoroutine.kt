/*
 * Handles a toggle result event. An idle event resets toggleResult to idleState, and a data event
 * reloads both tag lists from the repositories.
 */
package app.viewmodels

import app.event.Result
import kotlin.coroutines.Continuation

internal class ToggleTagSubscriptionCoroutine(
	private val viewModel: GarveVioViewModel,
	continuation: Continuation<*>? = null,
) : suspend (Result<*, *>) -> Unit {
	override suspend fun invoke(event: Result<*, *>) {
		when (event) {
			is Result.Failure -> {
			}


			is Result.EventScreenIdleState -> {
				viewModel.toggleResult.value = idleState()
			}


			is Result.EventScreenDataState -> {
				// These are the same two loads in the same order as the subscriptions init step,
				// each passed through toResult.
				viewModel.followersState.value = viewModel.tagsRepository.getTags().toResult()
				viewModel.tagsState.value = viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo().toResult()
			}
		}
	}
}
