package app.viewmodels

import app.event.Outcome
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.delay

/**
 * Reports the submission result through exactly one of the two callbacks.
 */
public class SubmitReservationFeedbackAction(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: Int,
    private val feedback: String,
    private val onError: (ResponseErrorType.ReservationError) -> Unit,
    private val onSuccess: () -> Unit
) {
    public suspend operator fun invoke() {
        val result = viewModel.reservationsRepository.submitReservationFeedback(
            reservationId,
            feedback
        )
        // Both outcomes wait 200 ms after the response, so the request itself is never delayed.
        when (result) {
            is Outcome.Success -> {
                delay(200)
                onSuccess()
            }
            is Outcome.Error -> {
                delay(200)
                onError(result.error)
            }
        }
    }
}
