/*
 * Passes a scanned QR code and its reservation id to the reservations repository for submission.
 */
package app.viewmodels

internal class SubmitScannedQrCodeCoroutine(
	private val viewModel: ReservationDetailsViewModel,
	private val reservationId: Int,
	private val qrCode: String
) {
	suspend fun run() {
		viewModel.reservationsRepository.submitScannedQRCode(
			reservationId, qrCode
		)
	}
}
