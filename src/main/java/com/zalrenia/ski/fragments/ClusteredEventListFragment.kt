/*
 * Lists the events of one cluster and sends taps to the matching screen. The event IDs arrive in
 * the "eventIds" argument and are requested from EventListViewModel in onStart. The observer set
 * up in onViewCreated pushes each EventScreenDataState list into one adapter that lives as long as
 * the fragment, while the binding is recreated with each view.
 */
package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.adapters.EventCardAdapter
import app.viewmodels.EventListViewModel
import app.event.Event
import com.zalrenia.common.EventAction
import app.event.Result
import com.zalrenia.ski.R
import app.databinding.EventsRecyclerBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show a list of events in a cluster.
 **/
class ClusteredEventListFragment : SkiFragment() {
    lateinit var binding: EventsRecyclerBindingBase
    private val viewModel: EventListViewModel by viewModel()

    /**
     * Events whose action is EventAction.VariantH open the tag profile with their tagId. Every
     * other event opens the event screen with the whole Event under "arg_event".
     */
    private val adapter = EventCardAdapter { event: Event ->

        if(event.action is EventAction.VariantH){
            val args = bundleOf(
                "tag_id" to event.tagId
            )

            findNavController().navigate(R.id.action_clustered_events_display_fragment_to_tag_profile_fragment,args,null)
        }else {
            val args = bundleOf(
                "arg_event" to event
            )

            findNavController().navigate(
                R.id.action_clustered_events_display_fragment_to_event_fragment,
                args,
                null
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clustered_event_list, container, false)

        setToolbarTitle(getString(R.string.clustered_events))
        setupToolbar()
        hideBottomNavigation()
        hideBottomNavigation()

        binding.eventsRecycler.adapter = adapter

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Get the list of event IDs passed as arguments
        @Suppress("UNCHECKED_CAST")
        val eventIds = requireArguments()["eventIds"] as ArrayList<Long>

        // Runs on every start, so coming back from a pushed screen requests the list again.
        viewModel.getEvents(eventIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so updates stop when the view is destroyed. Any other Result
        // state leaves the shown list as it is.
        viewModel.eventsState.liveData.observe(viewLifecycleOwner) {state ->
            if (state is Result.EventScreenDataState) {
                adapter.submitList(state.data)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the old RecyclerView be
        // released.
        binding.eventsRecycler.adapter = null
        super.onDestroyView()
    }
}
