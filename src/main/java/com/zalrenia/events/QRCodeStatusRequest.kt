/*
 * Serializable wrapper for one Int reservation id, encoded under the camelCase key reservationId.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class QRCodeStatusRequest(
    val reservationId: Int
)
