/*
 * Serializable seating type whose fields default to null, so missing keys still decode.
 */
package com.zalrenia.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatingType(
    val id: Int? = null,
    @SerialName("seating_type") val seatingType: String? = null
)
