/*
 * Serializable request that carries only an integer id, which is serialized under the key "id".
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class CancelReservationRequest(
    val id: Int
)
