/*
 * Wraps the reservation endpoints of the app server as suspend calls. Each call hands
 * NetworkRequestExecutor an authenticated request with an HTTP method, optional query parameters
 * or a serializable body, and the expected success and error types. Results come back as Outcome
 * values for callers to branch on, and the two create calls reduce a map payload to a plain true.
 * The only shared state is a shared flow: checkForReservations fetches the user's reservations and
 * pushes the converted result to current observers of observeUserReservations, so observers must
 * already be collecting to see it.
 */
package com.zalrenia.events

import com.example.networking.NetworkRequestExecutor
import com.example.networking.ResponseErrorType
import com.zalrenia.common.MinutesResponse
import com.zalrenia.common.Reservation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.typeOf
import app.event.Outcome
import app.event.Result
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

class ReservationsRepository(
    private val networkRequestExecutor: NetworkRequestExecutor,
    private val eventsRepository: EventRepository,
) {

    /**
     * There is no replay, so a collector that subscribes after an emission never sees it, and an
     * emission made while nobody collects is dropped rather than stored.
     */
    private val reservationsFlow =
        MutableSharedFlow<Result<List<Reservation>, ResponseErrorType.UnknownError>>(
            replay = 0
        )

    /**
     * With no replay and no extra buffer, the emit suspends until each active subscriber has taken
     * the value, so this call can wait on slow collectors.
     */
    suspend fun checkForReservations() {
        // getUserReservations returns an Outcome, and toResult converts it into the Result type
        // the flow is declared with before it is emitted.
        reservationsFlow.emit(getUserReservations().toResult())
    }

    /**
     * Exposes the mutable flow under the read-only Flow type, so callers can collect from it but
     * not emit to it.
     */
    fun observeUserReservations(): Flow<Result<List<Reservation>, ResponseErrorType.UnknownError>> =
        reservationsFlow

    /**
     * Plain GET with an empty parameter builder. The expected success payload type goes in
     * requestType and the nullable error type in returnType, a pattern every call below repeats.
     */
    suspend fun getUserReservations(): Outcome<List<Reservation>, ResponseErrorType.UnknownError> =
        networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/user_reservations",
            requestBody = null,
            requestType = typeOf<List<Reservation>>(),
            returnType = typeOf<ResponseErrorType.UnknownError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Get,
            queryParams = ParametersBuilder()
        )

    suspend fun getReservationForEventId(eventId: Int): Outcome<Reservation, ResponseErrorType.UnknownError> {
        // The Int is interpolated into a string, so eventId 42 is sent as the query parameter
        // eventId=42.
        val queryParams = ParametersBuilder()
        queryParams.append("eventId", "$eventId")
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/get_reservation_for_event_id",
            requestBody = null,
            requestType = typeOf<Reservation>(),
            returnType = typeOf<ResponseErrorType.UnknownError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Get,
            queryParams = queryParams
        )
    }

    /**
     * Same lookup shape as the event variant, but keyed by a Long reservation id under the query
     * name id.
     */
    suspend fun getReservationForId(id: Long): Outcome<Reservation, ResponseErrorType.UnknownError> {
        val queryParams = ParametersBuilder()
        queryParams.append("id", "$id")
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/specific",
            requestBody = null,
            requestType = typeOf<Reservation>(),
            returnType = typeOf<ResponseErrorType.UnknownError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Get,
            queryParams = queryParams
        )
    }

    /**
     * The reply is a duration in minutes tied to check-in for the given event, decoded into
     * MinutesResponse.
     */
    suspend fun getIntervalForCheckInEnabledState(eventId: Int): Outcome<MinutesResponse, ResponseErrorType.UnknownError> {
        val queryParams = ParametersBuilder()
        queryParams.append("eventId", "$eventId")
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/check_in_enabled_duration",
            requestBody = null,
            requestType = typeOf<MinutesResponse>(),
            returnType = typeOf<ResponseErrorType.UnknownError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Get,
            queryParams = queryParams
        )
    }

    suspend fun createSlotReservation(
        request: SlotReservationRequest
    ): Outcome<Boolean, ResponseErrorType.ReservationError> {
        // Explicit type arguments fix the success type as a string-to-Boolean map and fix the
        // error type, since the local result has no declared type to infer them from.
        val result = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.ReservationError>(
            url = "https://appserver.example/api/v1/reservations/create_slot",
            requestBody = request,
            requestType = typeOf<Map<String, Boolean>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
        // The map's contents are discarded, so any success becomes true and this method never
        // returns false. An error is rewrapped with the same error value because the success type
        // changes from map to Boolean.
        return when (result) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(true)
        }
    }

    suspend fun createReservation(
        request: EventReservationRequest
    ): Outcome<Boolean, ResponseErrorType.ReservationError> {
        // Same request shape as the slot variant, but it sends an EventReservationRequest to the
        // create endpoint.
        val result = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.ReservationError>(
            url = "https://appserver.example/api/v1/reservations/create",
            requestBody = request,
            requestType = typeOf<Map<String, Boolean>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
        // As with slots, success always maps to true and the server's map is ignored.
        return when (result) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(result.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(
                true
            )
        }
    }

    suspend fun setCheckInStatus(
        reservationId: Int,
        latitude: Double,
        longitude: Double
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> {
        // status is hard-coded to true, so this call can only mark a reservation as checked in,
        // and the coordinates travel with it.
        val status = CheckInStatusRequest(
            reservation_id = reservationId,
            status = true,
            latitude = latitude,
            longitude = longitude
        )
        // The reply is decoded as a string map and returned unchanged to the caller.
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/set_check_in_status",
            requestBody = status,
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
    }

    suspend fun isQRScanningAvailable(
        eventId: Int
    ): Outcome<Boolean, ResponseErrorType.ReservationError> {
        // The given id is sent under the name reservationId twice on a GET request, once as a
        // query parameter and once inside a QRCodeStatusRequest body.
        val queryParams = ParametersBuilder()
        queryParams.append("reservationId", "$eventId")
        // The success payload is a bare Boolean taken straight from the response.
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/get_qr_code_status",
            requestBody = QRCodeStatusRequest(reservationId = eventId),
            requestType = typeOf<Boolean>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Get,
            queryParams = queryParams
        )
    }

    suspend fun submitScannedQRCode(
        reservationId: Int,
        qrCode: String
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> {
        // The scanned text goes in the content field beside the reservation id.
        val request = SetQRCodeRequest(reservation_id = reservationId, content = qrCode)
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/set_qr_code",
            requestBody = request,
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
    }

    suspend fun submitReservationFeedback(
        reservationId: Int,
        feedback: String
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> {
        // Builds the body from ReservationFeedbackRequest, whose id field carries the reservation
        // id.
        val request = ReservationFeedbackRequest(id = reservationId, feedback = feedback)
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/submit_user_feedback",
            requestBody = request,
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
    }

    /**
     * POST whose body holds only the reservation id in the id field; the string map reply is
     * passed through unchanged.
     */
    suspend fun cancelReservation(
        reservationId: Int
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> =
        networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/cancel_reservation",
            requestBody = CancelReservationRequest(id = reservationId),
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )

    /**
     * Same one-field POST shape as cancelReservation, sent to the endpoint that accepts an
     * alternative offer.
     */
    suspend fun acceptAlternativeOffer(
        reservationId: Int
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> =
        networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/accept_alternative_offer",
            requestBody = AcceptAlternativeOfferRequest(id = reservationId),
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )

    /**
     * Unlike the cancel and accept bodies, ConfirmArrivalRequest names its field reservation_id.
     */
    suspend fun confirmArrival(
        reservationId: Int
    ): Outcome<Map<String, String>, ResponseErrorType.ReservationError> =
        networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/reservations/confirm_arrival",
            requestBody = ConfirmArrivalRequest(reservation_id = reservationId),
            requestType = typeOf<Map<String, String>>(),
            returnType = typeOf<ResponseErrorType.ReservationError?>(),
            authenticated = true,
            requestMethod = HttpMethod.Post,
            queryParams = ParametersBuilder()
        )
}
