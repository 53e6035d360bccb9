/*
 * Requests the next page of tags for the given tag, but only while the tag list holds data and no
 * search filter is set.
 */
package app.viewmodels

import app.event.Result
import com.zalrenia.common.TagWithMetaData

class TagListEndReachedAction(
  private val viewModel: SearchViewModel,
  private val tag: TagWithMetaData
) {
  suspend operator fun invoke() {
    val emittedState: Result<TagListWithScrollState, *>? = viewModel.tagsState.value
    if (emittedState is Result.EventScreenDataState<*, *> && viewModel.currentFilter.isEmpty()) {
      viewModel.tagsRepository.getNextPage(tag)
    }
  }
}
