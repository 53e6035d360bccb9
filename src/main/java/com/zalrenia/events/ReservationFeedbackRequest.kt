/*
 * Serializable request body carrying a reservation id and user feedback text.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class ReservationFeedbackRequest(
    val id: Int,
    val feedback: String
)
