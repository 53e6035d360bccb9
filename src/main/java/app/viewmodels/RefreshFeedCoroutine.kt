/*
 * Refreshes the feed by reapplying the view model's current filters.
 */
package app.viewmodels

class RefreshFeedCoroutine(private val viewModel: EventListViewModel2){
    suspend operator fun invoke(){
        viewModel.applyFilters()
    }
}
