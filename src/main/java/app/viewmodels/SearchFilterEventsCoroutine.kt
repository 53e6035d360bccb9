package app.viewmodels

class SearchFilterEventsCoroutine(private val viewModel: SearchViewModel, private val query: String){
    suspend operator fun invoke(){
        // The query is passed on as given, including an empty string.
        viewModel.eventRepository.filterByString(query)
    }
}
