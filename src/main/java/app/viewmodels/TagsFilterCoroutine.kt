/*
 * Reapplies the current filters, doing the same as RefreshFeedCoroutine.
 */
package app.viewmodels

class TagsFilterCoroutine(private val viewModel: EventListViewModel2){
    operator suspend fun invoke(){
        viewModel.applyFilters()
    }
}
