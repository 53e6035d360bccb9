/*
 * Sets up the event list in a fixed order: tag filters, user data, event filters unless the
 * repository is already initialised, categories, and finally a login-status signal.
 */
package app.viewmodels

class EventListInitCoroutine(private val viewModel: EventListViewModel2){
    suspend operator fun invoke(){
        viewModel.tagsRepository.initFilters()
        viewModel.usersRepository.isLoggedInWithData()
        if (!viewModel.eventRepository.isInitialized) {
            viewModel.applyFilters()
        }
        viewModel.categoriesRepository.initializeIfShould()
        viewModel.usersRepository.loginStatus.emit(Unit)
    }
}
