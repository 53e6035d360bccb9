/*
 * Runs a search screen with an events tab and a tags tab, chosen by two boolean state flows. Tab
 * clicks and the saved OPEN_TYPE argument set the flows, and a collector on their combination
 * picks the tab to show. onCreateView inflates the binding and wires the tabs and tag paging.
 * onViewCreated starts loading and attaches adapters and observers, and updateContent hides the
 * other tab and submits the list for the visible one. onPause writes the current tab back into the
 * arguments so the next view reopens on it; binding and tagsAdapter are lateinit and must be set
 * before either companion method runs.
 */
package com.zalrenia.ski.fragments

import app.adapters.EventCardAdapter
import app.adapters.TagSubscriptionAdapter
import app.adapters.UiState
import app.adapters.TagListMode
import com.zalrenia.common.TagWithMetaData
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrenia.common.EventAction
import com.zalrenia.ski.R
import app.event.Event
import app.event.Result
import app.databinding.EventsTabsBindingBase
import app.ui.handlers.DividerItemDecoration
import app.ui.handlers.SearchClearClickListener
import app.ui.handlers.SearchClearHandler
import app.ui.handlers.SearchHideKeyboardScrollListener
import app.ui.handlers.SearchKeyboardScrollListener
import app.ui.handlers.SearchTagClickAction
import app.ui.handlers.SearchTagSelectedAction
import app.ui.handlers.SearchTextWatcher
import app.ui.handlers.SearchUiUpdateRunnable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.SearchViewModel
import app.viewmodels.TagListWithScrollState
import app.ui.handlers.SearchTabsCollector

class SearchFragment : SkiFragment() {

    /**
     * Only the exact value "Tags" selects the tags tab on creation; any other value leaves events
     * shown.
     */
    var openType: String = "Events"

    val viewModel: SearchViewModel by viewModel()
    /**
     * Every write in this class sets these two flags to opposite values, so exactly one tab is
     * meant to be active.
     */
    val eventsVisible = MutableStateFlow(true)
    val tagsVisible = MutableStateFlow(false)

    lateinit var binding: EventsTabsBindingBase
    lateinit var tagsAdapter: TagSubscriptionAdapter

    /**
     * A card whose action is VariantH opens the tag profile with just its tagId; every other
     * action opens the event screen with the whole event in the bundle.
     */
    val eventsAdapter = EventCardAdapter { event: Event ->
        if (event.action == EventAction.VariantH.INSTANCE) {
            findNavController().navigate(
                R.id.action_navigation_search_fragment_to_tag_profile_fragment,
                bundleOf("tag_id" to event.tagId),
                null
            )
        } else {
            findNavController().navigate(
                R.id.action_navigation_search_fragment_to_event_fragment,
                bundleOf("arg_event" to event),
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        hideKeyboard()
        showBottomNavigation()
        showToolbar()
        val title = getString(R.string.search)
        setToolbarTitle(title)

        arguments?.let {
            // A bundle without OPEN_TYPE falls back to Events, the same as having no arguments at
            // all.
            openType = requireArguments().getString("OPEN_TYPE") ?: "Events"
        }

        // Set before the collector is launched, so its first combined emission already carries the
        // tags choice.
        if (openType == "Tags") {
            tagsVisible.value = true
            eventsVisible.value = false
        }

        binding.tagsTab.setOnClickListener {
            eventsVisible.value = false
            tagsVisible.value = true
        }

        binding.eventTab.setOnClickListener {
            tagsVisible.value = false
            eventsVisible.value = true
        }

        // Runs on every change of either flow and keeps each tab's selected state equal to its
        // flow.
        // SearchTabsCollector also marks the chosen tab and shows that tab's results.
        combine(tagsVisible, eventsVisible, SearchTabsCollector(this, null) as suspend (Boolean, Boolean) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)

        // Requests the next page of tags once the last tag is completely visible
        binding.tags.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Null when no layout manager is set, in which case paging is skipped.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val tagListState = viewModel.tagsState.value
                if (tagListState is Result.EventScreenDataState) {
                    val list = tagListState.data.tagList

                    if (layoutManager != null) {
                        val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()
                        // With 20 tags, paging starts once position 19 is fully on screen; the
                        // isNotEmpty check stops an empty list, where size - 1 is -1 and a missing
                        // position is also -1, from matching.
                        if (lastVisibleItemPos == list.size - 1 && list.isNotEmpty()) {
                            // The view model is passed the last loaded tag.
                            viewModel.loadMoreTags(list.last())
                        }
                    }
                }
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // The current tags are rebuilt with false as the scroll-state flag and written back,
            // so observers get a fresh value with the same list; any other state is left
            // untouched.
            if (this@apply.tagsState.value is Result.EventScreenDataState) {
                val list = (this@apply.tagsState.value as Result.EventScreenDataState<TagListWithScrollState, *>)
                    .data.tagList
                val tagListScrollState = TagListWithScrollState(list, false)
                this@apply.tagsState.value = Result.EventScreenDataState(tagListScrollState)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tags is recorded whenever events are hidden.
        val openType = if (eventsVisible.value) {
            "Events"
        } else {
            "Tags"
        }

        // Existing arguments are updated in place, or new ones created if the fragment had none,
        // so the next onCreateView of this instance reopens on the same tab.
        arguments?.putString("OPEN_TYPE", openType) ?: setArguments(
            bundleOf("OPEN_TYPE" to openType)
        )
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar belongs to the host activity, so it is looked up through the activity on
        // every resume.
        val bottomNavigation = activity?.findViewById<BottomNavigationView>(R.id.bottomNav_view)
        bottomNavigation!!.selectedItemId = 1
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts as soon as the view exists, before the recyclers and observers below are
        // attached.
        viewModel.loadInitialData()

        /** Search input **/
        val searchInput = binding.searchInput
        searchInput.requestFocus()
        searchInput.requestFocus()
        val imgr = searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // SHOW_IMPLICIT lets the system decline to open the keyboard, unlike a forced show.
        imgr.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
        searchInput.addTextChangedListener(SearchTextWatcher(this))

        /** Empty states **/
        val onTagsEmptyStateAction = SearchClearClickListener(this)
        binding.emptyStateTags.binding.exploreTags.setOnClickListener { onTagsEmptyStateAction(it) }
        binding.emptyStateEvent.setOnActionClickListener(SearchClearHandler(this) as (View) -> Unit)

        /** Events recycler **/
        binding.events.setEventsLiveData(viewModel.searchFeedState)
        binding.events.setAdapter(eventsAdapter)
        binding.events.addOnScrollListener(SearchKeyboardScrollListener(this))

        /** Tags recycler **/
        tagsAdapter = TagSubscriptionAdapter(
            TagListMode.TwoLineMode,
            SearchTagClickAction(this) as (TagWithMetaData) -> Unit,
            SearchTagSelectedAction(this) as (TagWithMetaData) -> Unit
        )
        binding.tags.setAdapter(tagsAdapter)
        val context = requireContext()
        binding.tags.setLayoutManager(LinearLayoutManager(context))
        // The !! makes a missing divider drawable throw here rather than draw no dividers.
        val dividerDrawable =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.tag_list_divider,
                context.theme
            )!!
        binding.tags.addItemDecoration(DividerItemDecoration(dividerDrawable))
        binding.tags.addOnScrollListener(SearchHideKeyboardScrollListener(this))

        // Tied to the view lifecycle, so the observer is removed with the view and cannot touch a
        // destroyed layout.
        viewModel.loadingState.liveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        binding.emptyStateTags.setText(resources.getString(R.string.empty_state_search))
        binding.emptyStateEvent.setText(resources.getString(R.string.empty_state_search))
    }

    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val defaultPage = 0

        /**
         * Both states default to null, so a caller passes only the state that changed; the tab
         * that is currently visible decides which one is used.
         */
        @JvmStatic
        fun updateContent(
            fragment: SearchFragment,
            binding: EventsTabsBindingBase,
            tagListState: Result.EventScreenDataState<TagListWithScrollState, *>? = null,
            eventSearchState: List<Event>? = null
        ) {
            // Nothing changes when the visible tab's state is null or the state passed belongs to
            // the hidden tab.
            if (fragment.tagsVisible.value && tagListState != null) {
                binding.emptyStateEvent.visibility = View.GONE
                binding.events.visibility = View.GONE

                // The tag list is copied into a new list before it is compared and submitted.
                val tagList = tagListState.data.tagList.toList()
                val empty = tagList.isEmpty()
                binding.emptyStateTags.visibility = if (empty) View.VISIBLE else View.GONE
                binding.tags.visibility = if (!empty) View.VISIBLE else View.GONE

                // True only when the adapter already shows tags and the new list is longer:
                // showing 20 and receiving 40 gives true, while a first load into an empty adapter
                // or an equal or shorter list gives false.
                val shouldLoadMore = fragment.tagsAdapter.itemCount < tagList.size &&
                    fragment.tagsAdapter.itemCount != 0

                // SearchUiUpdateRunnable runs after the adapter has applied the new list, with the
                // state, binding and that flag.
                fragment.tagsAdapter.submitList(
                    tagList,
                    SearchUiUpdateRunnable(tagListState, binding, shouldLoadMore, fragment)
                )
            } else if (fragment.eventsVisible.value && eventSearchState != null) {
                binding.emptyStateTags.visibility = View.GONE
                binding.tags.visibility = View.GONE

                val empty = eventSearchState.isEmpty()
                binding.emptyStateEvent.visibility = if (empty) View.VISIBLE else View.GONE
                binding.events.visibility = if (empty) View.GONE else View.VISIBLE

                // Once the new events are applied the list jumps back to the top, so a changed
                // query starts at its first result.
                fragment.eventsAdapter.submitList(eventSearchState) {
                    binding.events.scrollToPosition(0)
                }
            }
        }

        @JvmStatic
        fun focusSearchField(fragment: SearchFragment) {
            val searchInput = fragment.binding.searchInput

            // Setting the text to itself and then placing the cursor after its last character
            // leaves the query unchanged with the caret at the end before focus is requested.
            searchInput.setText(searchInput.text)
            searchInput.setSelection(searchInput.text.length)

            searchInput.requestFocus()
        }
    }
}
