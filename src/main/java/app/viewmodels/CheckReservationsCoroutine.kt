package app.viewmodels

/**
 * Delegates to the repository's reservation check; this class sets no state itself.
 */
internal class CheckReservationsCoroutine(
	private val viewModel: ReservationListViewModel
) {
	suspend fun run() {
		viewModel.reservationsRepository.checkForReservations()
	}
}
