/*
 * Serializable request with a single reservation_id, whose snake_case name is also its serialized
 * key.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmArrivalRequest(
    val reservation_id: Int
)
