package app.viewmodels

import app.event.RequestState
import com.zalrenia.common.TagWithMetaData

class TagListEndReachedAction(
  private val viewModel: SearchViewModel,
  private val tag: TagWithMetaData
) {
  suspend operator fun invoke() {
    val emittedState: RequestState<TagListWithShouldScroll, *>? = viewModel.tagsState.value
    // Fetches the next page only after a successful load and while no filter is active.
    if (emittedState is RequestState.Success && viewModel.currentFilter.isEmpty()) {
      viewModel.tagsRepository.getNextPage(tag)
    }
  }
}
