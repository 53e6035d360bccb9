/*
 * Holds the search screen state: event search results, a tag list paired with a flag, and a
 * loading flag. Tag results come from the tags repository's loading flow. TagsFlow rewraps each
 * one with the awaitingFilter value read at that moment, and init writes it into tagsState for as
 * long as scope lives. filterTagsByName records the filter and launches a tag search.
 * currentFilter, filterPending and awaitingFilter are mutable fields that SearchInitCoroutine
 * reads and writes directly.
 */
package app.viewmodels

import app.event.Result
import base.BaseViewModel
import com.example.networking.ResponseErrorType
import com.zalrenia.events.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.observe.MutableLiveValue
import lifecycle.observe.observe
import garvevio.ToggleGarveVioStatusUseCase
import com.zalrenia.common.TagWithMetaData
import tags.TagsRepository

class SearchViewModel(val eventRepository: EventRepository, val toggleGarveVioStatusUseCase: ToggleGarveVioStatusUseCase, val tagsRepository: TagsRepository)  : BaseViewModel() {
    /**
     * When true, the next filterTagsByName call runs even if its filter equals currentFilter. That
     * call resets it.
     */
    var filterPending = false
    val searchFeedState = eventRepository.observeSearchFeedEvents().observe(scope, idleState())
    /**
     * Starts idle. Only the collector started in init updates it.
     */
    val tagsState = MutableLiveValue<Result<TagListWithScrollState, ResponseErrorType.UnknownError>>(idleState())
    val loadingState = MutableLiveValue(false)
    /**
     * An empty value means no filter, so SearchInitCoroutine loads the unfiltered first page
     * instead.
     */
    var currentFilter = ""
    /**
     * Starts true and is set true before each tag search. It becomes false only after the
     * unfiltered first-page request in SearchInitCoroutine.
     */
    var awaitingFilter = true
    /**
     * Each collect call collects the source flow once through a new FilteredTagsCollector.
     */
    private class TagsFlow(private val flow: Flow<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>>, private val viewModel: SearchViewModel) : Flow<Result<TagListWithScrollState, ResponseErrorType.UnknownError>> {
        private class FilteredTagsCollector(private val collector: FlowCollector<Result<TagListWithScrollState, ResponseErrorType.UnknownError>>, private val viewModel: SearchViewModel) : FlowCollector<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>> {
            override suspend fun emit(value: Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>) {
                // Read on every emitted value, so a change to the flag shows up only on later
                // emissions.
                val awaitingFilter = viewModel.awaitingFilter
                collector.emit(
                    when (value){
                        is Result.EventScreenDataState -> {
                            Result.EventScreenDataState(TagListWithScrollState(value.data, awaitingFilter))
                        }
                        is Result.Failure -> {
                            Result.Failure(value.error)
                        }
                        else -> {
                            idleState()
                        }
                    }
                )
            }
        }
        override suspend fun collect(collector: FlowCollector<Result<TagListWithScrollState, ResponseErrorType.UnknownError>>) {
            flow.collect(FilteredTagsCollector(collector, viewModel))
        }

    }

    fun filterTagsByName(filter: String) {
        // Repeating the same filter returns early. For example, filtering by "x" twice runs one
        // search, unless filterPending was set in between.
        if (currentFilter == filter && filterPending.not()) {
            return
        }
        filterPending = false
        this.currentFilter = filter
        scope.launch {
            // The flag is set inside the coroutine, so values emitted before it runs still carry
            // the old flag.
            awaitingFilter = true
            tagsRepository.searchTags(filter)
        }
    }

    /**
     * Loads the first tag page, or reruns the stored tag filter.
     */
    fun loadInitialData() {
        scope.launch { SearchInitCoroutine(this@SearchViewModel)() }
    }

    /**
     * Loads the tag page after [lastTag] while no filter is active.
     */
    fun loadMoreTags(lastTag: TagWithMetaData) {
        scope.launch { TagListEndReachedAction(this@SearchViewModel, lastTag)() }
    }

    init {
        // Each emission replaces tagsState.value. The collection ends only when scope is
        // cancelled.
        TagsFlow(tagsRepository.loadingFlow,this).onEach {
            if (it is Result.EventScreenDataState) {
                println("TAGS: ${it.data.tagList}")
            }
            tagsState.value = it
        }.launchIn(scope)
    }
}
