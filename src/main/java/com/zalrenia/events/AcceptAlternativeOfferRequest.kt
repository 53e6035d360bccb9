/*
 * Serializable request holding one integer id, which is encoded under the key "id".
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class AcceptAlternativeOfferRequest(
    val id: Int
)
