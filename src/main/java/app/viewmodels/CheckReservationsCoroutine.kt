/*
 * Runs the reservations repository's reservation check, either by calling run directly or as a
 * suspending CoroutineScope function whose invoke delegates to run.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class CheckReservationsCoroutine(
	private val viewModel: ReservationsViewModel,
	continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { run() }

	suspend fun run() {
		viewModel.reservationsRepository.checkForReservations()
	}
}
