/*
 * Flips the subscribed flag of one tag in the search view model's tag list and publishes the new
 * list. It does nothing unless both the passed state and the current tags state hold data.
 */
package app.viewmodels

import app.event.Result
import com.zalrenia.common.TagWithMetaData
import kotlin.coroutines.Continuation

class ToggleTagSubscriptionAction(
  private val viewModel: SearchViewModel,
  private val tag: TagWithMetaData,
  continuation: Continuation<*>? = null,
) : suspend (Result<*, *>?) -> Unit {
  override suspend operator fun invoke(emittedState: Result<*, *>?) {
    // Failure and idle return here; any other non-data state returns at the next check.
    if (emittedState is Result.Failure<*, *> || emittedState is Result.EventScreenIdleState) {
      return
    }
    if (emittedState !is Result.EventScreenDataState<*, *>) {
      return
    }
    // The cast only checks that this is a data state, not its type argument; any other state
    // returns.
    val tagState = viewModel.tagsState.value.let {
      it as? Result.EventScreenDataState<TagListWithScrollState, *>
    } ?: return

    // Flip the subscription flag of the matching tag only
    val tagList = tagState.data.tagList.map { tagItem ->
      if (tagItem == tag) {
        // Built from tag rather than tagItem, so every equal item gets tag's own flag inverted.
        TagWithMetaData.withSubscribed(tag, !tag.isSubscribed)
      } else {
        tagItem
      }
    }

    // The list keeps its order and size, and the scroll flag is reset to false.
    viewModel.tagsState.value =
      Result.EventScreenDataState(
        TagListWithScrollState(
          tagList,
          false
        )
      )
  }
}
