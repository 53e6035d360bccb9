/*
 * Holds one selected reservation and builds its details screen state. setReservation stores the
 * reservation, fetches the check-in window for its event, compares the current time with that
 * window and publishes a ReservationDetailsModel into state. detailsState is a builder shared
 * across calls, and a reference check discards responses for a reservation that has since been
 * replaced. Cancellation, reservation lookup and QR actions each launch in scope and report
 * through callbacks or separate coroutine classes.
 */
package app.viewmodels

import base.BaseViewModel
import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import app.event.Result
import app.event.Result.EventScreenDataState
import app.event.Result.EventScreenIdleState
import com.example.networking.ResponseErrorType
import com.zalrenia.common.Reservation
import com.zalrenia.events.EventRepository
import com.zalrenia.events.ReservationsRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import lifecycle.observe.MutableLiveValue
import lifecycle.observe.observe

class ReservationDetailsViewModel(
    eventRepository: EventRepository,
    val reservationsRepository: ReservationsRepository,
) : BaseViewModel() {
    /**
     * setReservation compares this by reference to drop results that arrive after a different
     * reservation was selected.
     */
    var selectedReservation: Reservation? = null

    val detailsState: ReservationDetailsModel.Builder = ReservationDetailsModel.Builder()

    /**
     * Starts idle. It becomes a Failure when the window lookup fails, or a data state once the
     * reservation and button state are both set.
     */
    val state = MutableLiveValue<Result<ReservationDetailsModel, ResponseErrorType.UnknownError>>(idleState())

    init {
        // Shares an empty data state in the view model's scope
        flowOf(EventScreenDataState<List<Any>, Throwable>(emptyList())).observe(scope, EventScreenDataState<List<Any>, Throwable>(emptyList()))
    }
    /**
     * Splits a minute count into days, hours and minutes. For example, 1505 gives 1 day with 65
     * left over, which is 1 hour and 5 minutes, so the result is "1 d, 1 h, 5 m". An input of 90
     * gives "1 h, 30 m " with a trailing space, and 45 gives "45 minutes".
     */
    private fun formatDuration(minutes: Long): String {

        val minutesInDay = 1440 // 60 minuta × 24 sata
        val days = minutes / minutesInDay

        val minutesInHour = 60
        val hours = (minutes % minutesInDay) / minutesInHour

        val remainingMinutes = minutes % minutesInHour

        return when {
            days > 0 -> "$days d, $hours h, $remainingMinutes m"
            hours > 0 -> "$hours h, $remainingMinutes m "
            else -> "$remainingMinutes minutes"
        }
    }
    /**
     * Both outcomes are reported after a 200 ms pause, from inside the launched coroutine.
     */
    fun cancelReservation(reservationId: Int, onSuccess: () -> Unit, onError: (ResponseErrorType.ReservationError) -> Unit) {
        scope.launch {
            val result = reservationsRepository.cancelReservation(reservationId)
            when (result) {
                is ApiResultError -> {
                    delay(200)
                    onError(result.error)
                }

                is ApiResultSuccess -> {
                    delay(200)
                    onSuccess()
                }
            }
        }
    }

    fun setReservation(reservation: Reservation) {
        selectedReservation = reservation
        detailsState.reservation = reservation
        scope.launch {
            // eventId must be non-null, or the !! throws inside the launched coroutine.
            val response = reservationsRepository.getIntervalForCheckInEnabledState(reservation.eventId!!)
            // If another reservation was set while this request was waiting, this response is
            // ignored so it cannot overwrite the newer state.
            if (selectedReservation !== reservation) return@launch
            when (response) {
                is ApiResultError -> {
                    state.trySetValue(Result.Failure(response.error))
                }

                is ApiResultSuccess -> {
                    val response = response.data
                    val before = response.minutesBefore
                    val after = response.minutesAfter
                    val startTime = Instant.fromEpochMilliseconds(reservation.startTimestamp!!)
                    val now = Clock.System.now()
                    val beforeCheckIn = startTime.minus(before.toDuration(DurationUnit.MINUTES))
                    val afterCheckIn = startTime.plus(after.toDuration(DurationUnit.MINUTES))
                    // Example: a start of 18:00 with 30 minutes before and 15 after gives a window
                    // from 17:30 to 18:15. At 18:05 the button is Enabled with 10 minutes left, at
                    // 17:00 it is WillBeEnabled with 30 minutes left, and at 18:20 it is Hidden.
                    // Both bounds are exclusive, so exactly 17:30 falls to Hidden, and toLong
                    // drops partial minutes.
                    val buttonState = if(now > beforeCheckIn && now < afterCheckIn) {
                        val timeLeft = (afterCheckIn - now).toLong(DurationUnit.MINUTES)
                        EventCheckInState.Enabled(formatDuration(timeLeft), timeLeft)
                    } else if (now < beforeCheckIn) {
                        val timeLeft = (beforeCheckIn - now).toLong(DurationUnit.MINUTES)
                        EventCheckInState.WillBeEnabled(formatDuration(timeLeft), timeLeft)
                    } else {
                        EventCheckInState.Hidden.instance
                    }
                    detailsState.checkInButtonState = buttonState
                    // Both builder fields were set just above, so this check passes and guards the
                    // !! below.
                    if (detailsState.reservation != null && detailsState.checkInButtonState != null) {
                        state.trySetValue(
                            EventScreenDataState(
                                ReservationDetailsModel(
                                    detailsState.reservation!!,
                                    detailsState.checkInButtonState!!
                                )
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Loads the reservation made for this event; onError gets the server's error.
     */
    fun getReservationForEventId(eventId: Long, onError: (ResponseErrorType.UnknownError) -> Unit) {
        // The work is delegated to a separate coroutine class that receives this view model.
        scope.launch { GetReservationForEventIdCoroutine(this@ReservationDetailsViewModel, eventId, onError).run() }
    }

    /**
     * Tells [callback] whether QR scanning is open for this reservation.
     */
    fun isQrScanningAvailable(reservationId: Int, callback: (Boolean) -> Unit) {
        scope.launch { IsQrScanningAvailableCoroutine(this@ReservationDetailsViewModel, reservationId, callback).run() }
    }

    /**
     * Sends a scanned QR code for this reservation.
     */
    fun submitScannedQrCode(reservationId: Int, qrCode: String) {
        scope.launch { SubmitScannedQrCodeCoroutine(this@ReservationDetailsViewModel, reservationId, qrCode).run() }
    }
}
