/*
 * Runs a text search over events by handing the query straight to the event repository.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchFilterEventsCoroutine(private val viewModel: SearchViewModel, private val query: String, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { invoke() }

    suspend operator fun invoke(){
        // The query goes through unchanged, including an empty string.
        viewModel.eventRepository.filterByString(query)
    }
}
