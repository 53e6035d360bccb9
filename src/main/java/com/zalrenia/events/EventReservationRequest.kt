/*
 * Serializable reservation payload; with default naming, kotlinx.serialization uses these
 * snake_case property names as the keys.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class EventReservationRequest(
    val event_id: Long,
    val additional_user_request: String,
    val type_of_seating_id: Int,
    val number_of_people: Int,
    val platform_origin: String
)
