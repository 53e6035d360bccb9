/*
 * Serializable pair of a Long id and a name, with no defaults.
 */
package com.zalrenia.events

import kotlinx.serialization.Serializable

@Serializable
data class NetworkTag(
    val id: Long,
    val name: String
)
