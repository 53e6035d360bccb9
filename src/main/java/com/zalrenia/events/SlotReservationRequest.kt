/*
 * Serializable slot reservation request; none of its six fields has a default, so decoding needs
 * every key.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class SlotReservationRequest(
    val date_time: Long,
    val additional_user_request: String,
    val type_of_seating_id: Int,
    val number_of_people: String,
    val tag_id: Int,
    val platform_origin: String
)
