/*
 * Shows a debug screen that lists an event's seating types in a recycler view, with a confirm
 * button. onCreateView inflates the bound layout and sets up the toolbar and navigation; if the
 * arguments hold an event, it stores that event on the injected view model and launches
 * SetEventCoroutine in the view model's scope. onViewCreated then observes the view model's
 * seating-type state and attaches a new adapter on each data state.
 */
package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrenia.ski.R
import app.event.Event
import app.event.Result
import app.databinding.FormBindingBase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.ui.handlers.ReserveNowClickListener
import ui.SeatingTypeAdapter
import app.viewmodels.ReservationSeatingViewModel
import app.viewmodels.SetEventCoroutine

class ReserveNowFragmentForDebug : SkiFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin resolves this lazily, on first access.
     */
    val reserveNowViewModel: ReservationSeatingViewModel by inject()

    lateinit var binding: FormBindingBase
    /**
     * Assigned only when a data state arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seatingTypeAdapter: SeatingTypeAdapter

    // Inflate the layout to obtain the recycler view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_reserve_now_for_debug, container, false
        )

        var recyclerView = binding.seatingTypeRecycler
        recyclerView.layoutManager = LinearLayoutManager(context)
        binding.confirmButton.setOnClickListener(ReserveNowClickListener(0, this))
        setToolbarTitle(getString(R.string.reserve_now))
        setupToolbar()
        setBackEnabled(true)
        hideBottomNavigation()

        // requireArguments throws IllegalStateException if the fragment has no argument bundle at
        // all.
        if (requireArguments().containsKey("arg_event")) {
            // The cast throws ClassCastException if the stored value is not an Event.
            val event: Event = requireArguments().get("arg_event") as Event
            reserveNowViewModel.selectedEvent = event

            reserveNowViewModel.scope.launch(block = SetEventCoroutine(reserveNowViewModel, event))
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its latest value to a new active observer, so a result posted before this
        // call is still shown.
        reserveNowViewModel.seatingTypesState.liveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure ->  {}
                is Result.EventScreenIdleState -> {}
                is Result.EventScreenDataState -> {
                    // Each data state replaces the whole list with a fresh adapter.
                    seatingTypeAdapter = SeatingTypeAdapter(result.data as List<*>)
                    binding.seatingTypeRecycler.adapter = seatingTypeAdapter
                    seatingTypeAdapter.notifyDataSetChanged()

                }
                else -> {

                }
            }
        }
    }

}
