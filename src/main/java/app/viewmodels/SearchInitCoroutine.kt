/*
 * Starts the search screen. It reruns a stored tag filter, or, if there is none, loads the first
 * tag page and clears the awaiting flag.
 */
package app.viewmodels

class SearchInitCoroutine(private val viewModel: SearchViewModel){
    suspend operator fun invoke(){
        if (viewModel.currentFilter.isNotEmpty()) {
            // Setting filterPending makes filterTagsByName skip its same-filter early return.
            viewModel.filterPending = true
            viewModel.filterTagsByName(viewModel.currentFilter)
        }
        else {
            viewModel.tagsRepository.getNextPage(null)
            viewModel.awaitingFilter = false
        }
    }
}
