/*
 * Serializable single-field value whose link string is encoded under the key link.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class EventShareLink(
    val link: String
)
