package app.viewmodels

internal class TagSubscriptionsInitCoroutine(
	private val viewModel: TagSubscriptionsViewModel
) {
	suspend fun run() {
		viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo()
		// followersState gets the full tag list; tagsState gets the tags the user subscribes to.
		viewModel.followersState.value = viewModel.tagsRepository.getTags().toResult()
		viewModel.tagsState.value = viewModel.subscriptionsRepository.getTagsUserIsSubscribedTo().toResult()
	}
}
