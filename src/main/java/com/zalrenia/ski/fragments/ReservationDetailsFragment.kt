/*
 * Shows one reservation and runs its actions. onViewCreated observes the view model's state and,
 * on a first creation, launches the load for the res_id argument. Each data state goes through
 * showReservation, which fills the texts and picks the call-to-action button's job from expiry,
 * status and check-in state. For an accepted reservation it then asks the view model whether QR
 * scanning is open and hands the answer to ReservationSwitchHandler. A scanned code comes back as
 * a fragment result, and cancelling goes through showConfirmationDialog; both read the reservation
 * field, so they act only once a reservation has been shown.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.databinding.ReservationBindingBase
import app.event.Result
import app.ui.handlers.LocationPermissionClickListener
import app.ui.handlers.ReservationDetailsActionHandler
import app.ui.handlers.ReservationDetailsClickListener
import app.ui.handlers.ReservationErrorDialogAction
import app.ui.handlers.ReservationSwitchHandler
import app.ui.listeners.setOnClickActionListener
import app.viewmodels.EventCheckInState
import app.viewmodels.GetReservationForIdCoroutine
import app.viewmodels.ReservationDetailsModel
import app.viewmodels.ReservationDetailsViewModel
import com.bumptech.glide.Glide
import com.example.networking.ResponseErrorType
import com.google.android.gms.location.LocationServices
import com.zalrenia.common.Reservation
import com.zalrenia.common.ReservationStatus
import com.zalrenia.ski.R
import com.zalrenia.ski.util.QRScannerFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One reservation (res_id): status, when and where, seating, number of people; accepting an
 * alternative offer, cancelling after a confirmation, checking in with the location, and scanning
 * the bill's QR code while scanning is open.
 */
class ReservationDetailsFragment : SkiFragment() {
    /**
     * Public because the companion's showConfirmationDialog calls cancelReservation on it through
     * the fragment instance.
     */
    val viewModel: ReservationDetailsViewModel by inject()
    /**
     * Assigned in onCreateView; the companion functions read it too, so calling them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReservationBindingBase

    /** The reservation on screen; set when the view model publishes it. */
    var reservation: Reservation? = null

    /** Asks for the location permission that check-in needs; a grant retries the check-in. */
    @JvmField
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted && isAdded) binding.callToActionButton.performClick()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_details, container, false)
        setToolbarTitle(getString(R.string.reservation))
        setupToolbar()
        hideBottomNavigation()
        binding.confirmationDialog.isVisible = false
        // The negative button's handler is set once here, while the main button's handler is set
        // again in showReservation for each state.
        binding.negativeCallToActionButton.setOnClickActionListener(null, ReservationDetailsActionHandler(this) as (View) -> Unit)
        binding.scanQrButton.setOnClickListener { findNavController().navigate(R.id.qr_scanner_fragment) }
        // Scan controls start hidden and appear only if the availability check for an accepted
        // reservation allows them.
        updateScanButtons(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Idle means loading, a data state is drawn, and any other state (an error) ends loading
        // and shows the generic error dialog.
        viewModel.state.liveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.EventScreenIdleState -> showLoading()
                is Result.EventScreenDataState -> {
                    hideLoading()
                    showReservation(state.data)
                }
                else -> {
                    hideLoading()
                    showDialog(getString(R.string.error), getString(R.string.something_went_wrong))
                }
            }
        }
        // The scanner returns its code under RESULT_KEY, which is also the request key. The code
        // is dropped when no reservation with an id has been shown yet.
        setFragmentResultListener(QRScannerFragment.RESULT_KEY) { _, result ->
            val code = result.getString(QRScannerFragment.RESULT_KEY)
            val id = reservation?.reservationId
            if (code != null && id != null) viewModel.submitScannedQrCode(id, code)
        }
        // Loading only on a first creation keeps a recreated view from launching a second request.
        if (savedInstanceState == null) {
            // This returns only when there are no arguments at all; a bundle without res_id yields
            // getLong's default of 0L, and that id is loaded.
            val resId = arguments?.getLong("res_id") ?: return
            viewModel.scope.launch {
                // Load failures go to ReservationErrorHandler, which wraps this fragment.
                GetReservationForIdCoroutine(viewModel, resId, app.ui.handlers.ReservationErrorHandler(this@ReservationDetailsFragment) as (ResponseErrorType.UnknownError) -> Unit).run()
            }
        }
    }

    private fun showReservation(model: ReservationDetailsModel) {
        val reservation = model.reservation
        // Stored so the QR result listener and the cancel confirmation can read its reservationId
        // later.
        this.reservation = reservation
        with(binding) {
            reservationEventName.text = reservation.name
            hostName.text = reservation.host
            // The pattern is day.month.year and 24-hour time in the device locale; a null start
            // timestamp leaves the text empty.
            whenText.text = reservation.startTimestamp?.let {
                SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(it))
            }
            whereText.text = reservation.locationName
            userRequestedTypeOfSeating.text = reservation.seatingType
            alternativeOfferTypeOfSeating.text = reservation.alternativeSeatingType
            // The alternative-offer line shows only when the host proposed another seating type.
            alternativeOfferTypeOfSeating.isVisible = reservation.alternativeSeatingType != null
            numberOfPeople.text = reservation.numberOfPeople?.toString()
            // Expiry is tested first, so an expired Accepted reservation reads as expired. Any
            // status other than the three named ones reads as pending.
            status.text = getString(
                when {
                    reservation.isExpired -> R.string.expired_label_text
                    reservation.status == ReservationStatus.Accepted -> R.string.approved_label_text
                    reservation.status == ReservationStatus.Rejected -> R.string.rejected_label_text
                    reservation.status == ReservationStatus.UserActionRequired -> R.string.user_action_needed_label
                    else -> R.string.pending_label_text
                }
            )
            Glide.with(this@ReservationDetailsFragment).load(reservation.imageUrl)
                .placeholder(R.drawable.placeholder).into(eventImage)
            // Cancel is offered for every reservation that is neither expired nor rejected.
            negativeCallToActionButton.isVisible = !reservation.isExpired && reservation.status != ReservationStatus.Rejected
            // Re-enabled on every render because the WillBeEnabled state disables it; without
            // this, a later Enabled state would leave the button greyed out.
            callToActionButton.isEnabled = true
            // Branches: expired or rejected hides the button, an offer awaiting the user shows
            // accept, and accepted but not checked in shows check-in. Anything else, such as
            // pending or already checked in, hides it.
            when {
                reservation.isExpired || reservation.status == ReservationStatus.Rejected -> callToActionButton.isVisible = false
                reservation.status == ReservationStatus.UserActionRequired -> {
                    callToActionButton.isVisible = true
                    callToActionButton.text = getString(R.string.screens_accept_offer)
                    callToActionButton.setOnClickActionListener(null, ReservationDetailsClickListener(this@ReservationDetailsFragment) as (View) -> Unit)
                }
                reservation.status == ReservationStatus.Accepted && !reservation.checkInStatus ->
                    showCheckInButton(model.checkInButtonState)
                else -> callToActionButton.isVisible = false
            }
        }
        val id = reservation.reservationId
        // The scanning check runs only for an accepted reservation with an id. Otherwise the
        // controls are hidden again, so a status change away from accepted also hides them.
        if (reservation.status == ReservationStatus.Accepted && id != null) {
            viewModel.isQrScanningAvailable(id) { ReservationSwitchHandler(this).invoke(it) }
        } else {
            updateScanButtons(false)
        }
    }

    /**
     * The Enabled state shows a live check-in button whose click goes through the location
     * handler. WillBeEnabled shows a disabled button with the time until it opens, and any other
     * state hides it.
     */
    private fun showCheckInButton(state: EventCheckInState) {
        val button = binding.callToActionButton
        when (state) {
            is EventCheckInState.Enabled -> {
                button.isVisible = true
                // timeLeft fills the placeholder in the check-in label.
                button.text = getString(R.string.screens_check_in, state.timeLeft)
                button.setOnClickActionListener(
                    null,
                    LocationPermissionClickListener(this, LocationServices.getFusedLocationProviderClient(requireActivity())) as (View) -> Unit
                )
            }
            is EventCheckInState.WillBeEnabled -> {
                button.isVisible = true
                button.isEnabled = false
                button.text = getString(R.string.screens_check_in_opens_in, state.timeLeft)
            }
            else -> button.isVisible = false
        }
    }

    /** Shows the QR scan label and button while scanning is open for this reservation. */
    fun updateScanButtons(available: Boolean) {
        // This is called from asynchronous answers that can arrive after the fragment is detached;
        // the guard skips touching the views then.
        if (!isAdded) return
        binding.scanBillLabel.isVisible = available
        binding.scanQrButton.isVisible = available
    }

    /** After a cancellation: back to where the reservation was opened from. */
    fun leaveScreen() {
        // It is reached after an asynchronous cancel, so a detached fragment does nothing.
        // Otherwise it clears the loading shown by the confirmation and goes back one destination.
        if (!isAdded) return
        hideLoading()
        findNavController().navigateUp()
    }

    /**
     * Navigates forward to the list destination by id instead of popping back.
     */
    fun navigateToReservationList() {
        findNavController().navigate(R.id.navigation_reservation_list_fragment)
    }

    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val INIT_MARKER = 0
        /** The dialog for a reservation error: its own text for the known ones. */
        @JvmStatic
        fun showErrorDialog(fragment: ReservationDetailsFragment, error: ResponseErrorType.ReservationError?) {
            // Skipped when detached, since the error can arrive after the screen is gone.
            if (!fragment.isAdded) return
            fragment.hideLoading()
            // Three known errors get their own text; any other error, or null, gets the generic
            // message.
            val message = when (error) {
                is ResponseErrorType.ReservationError.EventAlreadyStarted -> R.string.event_already_started
                is ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame -> R.string.reservation_similar_time_err
                is ResponseErrorType.ReservationError.UserTooFarFromHostToCheckIn -> R.string.screens_too_far_to_check_in
                else -> R.string.something_went_wrong
            }
            fragment.showDialog(fragment.getString(R.string.error), fragment.getString(message))
        }

        /** Asks, in the screen's confirmation panel, whether to cancel the reservation. */
        @JvmStatic
        fun showConfirmationDialog(fragment: ReservationDetailsFragment) {
            val dialog = fragment.binding.confirmationDialog
            // Without an inflated panel binding, nothing is shown and no cancel can start.
            val dialogBinding = dialog.binding ?: return
            dialogBinding.titleText.text = fragment.getString(R.string.screens_cancel_reservation_question)
            dialogBinding.positiveButton.text = fragment.getString(R.string.yes)
            dialogBinding.negativeButton.text = fragment.getString(R.string.no)
            // The listeners are set again on every call, replacing the earlier ones, so repeated
            // opens do not stack cancel requests.
            dialogBinding.negativeButton.setOnClickListener { dialog.isVisible = false }
            dialogBinding.positiveButton.setOnClickListener {
                dialog.isVisible = false
                // The panel closes even when no reservation is loaded; in that case nothing is
                // cancelled.
                val id = fragment.reservation?.reservationId ?: return@setOnClickListener
                // Loading starts here; leaveScreen and showErrorDialog are the paths in this class
                // that hide it again.
                fragment.showLoading()
                fragment.viewModel.cancelReservation(
                    id,
                    LeaveScreenAction(fragment) as () -> Unit,
                    ReservationErrorDialogAction(fragment) as (ResponseErrorType.ReservationError) -> Unit,
                )
            }
            dialog.isVisible = true
        }
    }
}
