/*
 * Serializable check-in payload with a reservation_id, a boolean status and latitude/longitude
 * doubles; each property name is used as its serialized key.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class CheckInStatusRequest(
    val reservation_id: Int,
    val status: Boolean,
    val latitude: Double,
    val longitude: Double
)
