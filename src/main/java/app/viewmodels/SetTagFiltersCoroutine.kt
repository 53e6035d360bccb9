/*
 * Hands the tag selection list to the tags repository. It does not reapply the event filters
 * itself.
 */
package app.viewmodels

import com.zalrenia.common.TagWithSelectionStatus

class SetTagFiltersCoroutine(private val viewModel: EventListViewModel2, private val filters: List<TagWithSelectionStatus>){
    suspend operator fun invoke(){
        viewModel.tagsRepository.setTagFilters(filters)
    }
}
