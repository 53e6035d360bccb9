/*
 * Describes one event record as it is decoded from and encoded to serialized data with
 * kotlinx.serialization, holding its owner, place, start time, category, tags, host, media links
 * and ticket link. Each field is a plain value, and tags are nested NetworkTag records.
 */
package com.zalrenia.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkEvent(
    val id                     : Long           = 0,
    val ownerUid               : String         = "",
    val chatThreadId           : String         = "",
    val name                   : String         = "",
    val description            : String         = "",
    @SerialName("contact_number")
    val contactNumber          : String         = "",
    val latitude               : Double         = 0.0,
    val longitude              : Double         = 0.0,
    @SerialName("location_name")
    val locationName           : String         = "",
    @SerialName("start_timestamp")
    val startDateAndTime       : Long           = 0L,
    @SerialName("category")
    val eventCategory          : String         = "",
    val tags                   : List<NetworkTag> = emptyList(),
    val recurrence             : String?        = null,
    val action                 : String         = "",
    @SerialName("host")
    val eventHost              : String         = "",
    @SerialName("image_url")
    val imageUrl               : String         = "",
    @SerialName("thumb_url")
    val thumbUrl               : String         = "",
    @SerialName("description_translation")
    val descriptionTranslation : String?        = null,
    val isStaging              : Int            = 0,
    @SerialName("host_id")
    val hostId                 : Long           = 0L,
    @SerialName("tag_id")
    val tagId                  : Long           = 0L,
    @SerialName("ticket_url")
    val ticketUrl              : String         = "",
    val sortWeight             : Int            = 0
)
