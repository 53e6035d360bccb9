/*
 * Loads the events for the given ids and publishes the converted result to eventsState.
 */
package app.viewmodels

suspend fun EventListViewModel.getEventsCoroutine(idsList: List<Long>) {
    eventsState.value = eventRepository.getSpecificEvents(idsList).toResult()
}
