package app.viewmodels

class RefreshFeedCoroutine(private val viewModel: EventListViewModel){
    suspend operator fun invoke(){
        // A refresh reruns applyFilters with the filters currently set.
        viewModel.applyFilters()
    }
}
