package app.viewmodels

import app.event.RequestState
import com.zalrenia.common.TagWithMetaData

class ToggleTagSubscriptionAction(
  private val viewModel: SearchViewModel,
  private val tag: TagWithMetaData,
) {
  suspend operator fun invoke(emittedState: RequestState<*, *>?) {
    // Only a success state goes on; failure, idle and null leave the list untouched.
    if (emittedState is RequestState.Failure || emittedState == RequestState.EventScreenIdleState) {
      return
    }
    if (emittedState !is RequestState.Success) {
      return
    }
    // The tag list must also be loaded, or the flip is dropped.
    val tagState = viewModel.tagsState.value.let {
      it as? RequestState.Success
    } ?: return

    // Flip the subscription flag of the matching tag only
    val tagList = tagState.data.tagList.map { tagItem ->
      if (tagItem == tag) {
        // Matching is by equality, so every item equal to tag flips.
        tag.copy(isSubscribed = !tag.isSubscribed)
      } else {
        tagItem
      }
    }

    // Replaces the whole state with scrollToTop false.
    viewModel.tagsState.value =
      RequestState.Success(
        TagListWithShouldScroll(
          tagList = tagList,
          scrollToTop = false
        )
      )
  }
}
