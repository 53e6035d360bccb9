/*
 * Asks the reservations repository whether QR scanning is available for a reservation and passes
 * the answer to callback on the Main dispatcher.
 */
package app.viewmodels

import app.event.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

final class IsQrScanningAvailableCoroutine(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: Int,
    private val callback: (Boolean) -> Unit,
) {
    internal suspend fun run() {
        // Any outcome other than success counts as false.
        val isQrScanningAvailableValue = when (val isQrScanningAvailableOutcome = viewModel.reservationsRepository.isQRScanningAvailable(reservationId)) {
            is Outcome.ApiResultSuccess -> isQrScanningAvailableOutcome.data
            else -> false
        }
        withContext(Dispatchers.Main) { callback(isQrScanningAvailableValue) }
    }
}
