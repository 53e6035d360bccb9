/*
 * Lists the user's reservations. The view model's reservationsState fills the reservations field,
 * showReservations sorts a copy and submits it to the adapter, and every route to details goes
 * through openDetails with a res_id bundle. Push arguments are consumed once: res_id opens details
 * at once, while event_id_for_res waits until a loaded list contains that event's reservation.
 * Both are removed from the arguments after use, so coming back to this screen does not reopen
 * details.
 */
package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.adapters.ReservationAdapter
import app.databinding.ReservationsListBindingBase
import app.event.Result
import app.viewmodels.ReservationsViewModel
import com.zalrenia.common.Reservation
import com.zalrenia.ski.R
import org.koin.android.ext.android.inject

/**
 * The reservations tab: the user's reservations sorted by date (the sort button flips the order),
 * an empty state, and a tap that opens a reservation's details. Push routes pass res_id (open that
 * reservation) or event_id_for_res with shouldConfirmArrival (open the event's reservation).
 */
class ReservationListFragment : SkiFragment() {
    private val viewModel: ReservationsViewModel by inject()
    private lateinit var binding: ReservationsListBindingBase
    /**
     * False means oldest first; each tap of the sort button flips it and re-sorts.
     */
    private var newestFirst = false
    /**
     * The last loaded list, kept unsorted so a sort toggle re-sorts it without reloading.
     */
    private var reservations: List<Reservation> = emptyList()
    /**
     * Reservations without an id reach openDetails as null and are ignored there.
     */
    private val adapter = ReservationAdapter { reservation -> openDetails(reservation.reservationId?.toLong()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_list, container, false)
        setToolbarTitle(getString(R.string.screens_reservations))
        showToolbar()
        showBottomNavigation()
        binding.reservationRecycler.adapter = adapter
        // The shared empty state gets this screen's text; its explore link has no action here, so
        // it is hidden, as on the tag screens.
        binding.emptyStateEvent.setText(getString(R.string.reservations_empty_state))
        binding.emptyStateEvent.binding.exploreEvents.isVisible = false
        binding.sortByDate.setOnClickListener {
            newestFirst = !newestFirst
            showReservations()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            if (args.containsKey("res_id")) {
                val resId = args.getLong("res_id")
                // Removed before navigating so that a return to this screen, which reuses the same
                // arguments bundle, does not open the details again.
                args.remove("res_id")
                openDetails(resId)
            }
        }
        viewModel.reservationsState.liveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.EventScreenDataState<*, *> -> {
                    hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    reservations = state.data as List<Reservation>
                    showReservations()
                    confirmArrivalIfAsked()
                }
                is Result.EventScreenIdleState -> showLoading()
                else -> {
                    hideLoading()
                    // Any error state is shown as the empty state.
                    reservations = emptyList()
                    showReservations()
                }
            }
        }
        // Loads user_reservations into reservationsState.
        viewModel.checkReservations()
    }

    private fun showReservations() {
        // A null start time sorts as 0. Start times 300, null and 100 become null, 100, 300
        // ascending and 300, 100, null descending.
        val sorted = if (newestFirst) reservations.sortedByDescending { it.startTimestamp ?: 0L }
        else reservations.sortedBy { it.startTimestamp ?: 0L }
        adapter.submitList(sorted)
        binding.emptyStateEvent.isVisible = sorted.isEmpty()
        binding.reservationRecycler.isVisible = sorted.isNotEmpty()
    }

    private fun confirmArrivalIfAsked() {
        val args = arguments ?: return
        if (args.getBoolean("shouldConfirmArrival") && args.containsKey("event_id_for_res")) {
            val eventId = args.getLong("event_id_for_res")
            // If the event's reservation is not in this list, the arguments are kept, so a later
            // data state can try again.
            val reservation = reservations.firstOrNull { it.eventId?.toLong() == eventId } ?: return
            args.remove("shouldConfirmArrival")
            args.remove("event_id_for_res")
            openDetails(reservation.reservationId?.toLong())
        }
    }

    private fun openDetails(reservationId: Long?) {
        // A reservation without an id opens nothing.
        if (reservationId == null) return
        findNavController().navigate(
            R.id.action_navigation_reservation_list_fragment_to_reservation_details_fragment,
            bundleOf("res_id" to reservationId)
        )
    }
}
