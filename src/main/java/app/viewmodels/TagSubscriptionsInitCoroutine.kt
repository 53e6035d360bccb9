/*
 * Reads tags and then subscribed tags, one after the other, and writes each converted result into
 * the view model's state.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class TagSubscriptionsInitCoroutine(
	private val viewModel: GarveVioViewModel,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { run() }

	suspend fun run() {
		viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo()
		// followersState receives the getTags result, and tagsState the subscribed tags; each is
		// converted with toResult first.
		viewModel.followersState.value = viewModel.tagsRepository.getTags().toResult()
		viewModel.tagsState.value = viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo().toResult()
	}
}
