/*
 * Serializable request with a reservation id and content, both required when decoding.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class SetQRCodeRequest(
    val reservation_id: Int,
    val content: String
)
