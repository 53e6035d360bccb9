/*
 * Checks the app's wire models against the backend's JSON keys. Each entry of a table pairing a
 * type with a text is decoded with decodeJson, encoded again with the serializer that
 * serializerFor picks for the runtime value, and compared both as a parsed JSON tree and as a
 * decoded value. Further tests check which keys are required, how the kotlinx-datetime serializers
 * read and write ISO text, and that Parcelable models come back equal after a write and read
 * through an Android Parcel. The shared tag and notification texts are reused inside other entries
 * and patched by string replacement, so an edit to them reaches several checks.
 */
package com.zalrenia.ski

import android.os.Parcel
import android.os.Parcelable
import app.serializers.InstantSerializer
import app.serializers.LocalDateTimeSerializer
import app.serializers.TimeZoneSerializer
import app.serializers.UtcOffsetSerializer
import app.event.EventRecurrence
import com.example.networking.AddFacebookTokenParamModel
import com.example.networking.AddUserAdditionalInformationParams
import com.example.networking.EventIdParamModel
import com.example.networking.GoogleSignInParam
import com.example.networking.NotificationToggleParamModel
import com.example.networking.RefreshTokenParams
import com.example.networking.RefreshTokenResponse
import com.example.networking.RegisterEmailParam
import com.example.networking.RegisterRequestParams
import com.example.networking.ResponseError
import com.example.networking.TagDetailsParam
import com.example.networking.TagIdParamModel
import com.example.networking.TagVerifyParam
import com.example.networking.TagVoteParam
import com.example.networking.VerifyPhoneNumberParam
import com.zalrenia.chat.models.NetworkChatMessage
import com.zalrenia.chat.models.NetworkChatThread
import com.zalrenia.common.Category
import com.zalrenia.common.ConfirmPasswordResetBody
import com.zalrenia.common.EventAction
import com.zalrenia.common.EventLocation
import com.zalrenia.common.FcmTokenBody
import com.zalrenia.common.ForgotPasswordBody
import com.zalrenia.common.MapEvent
import com.zalrenia.common.MinutesResponse
import com.zalrenia.common.Notification
import com.zalrenia.common.RegisterResponse
import com.zalrenia.common.Reservation
import com.zalrenia.common.ReservationStatus
import com.zalrenia.common.Tag
import com.zalrenia.common.TagType
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.common.TagWithSelectionStatus
import com.zalrenia.common.User
import com.zalrenia.common.UserNotificationsResponse
import com.zalrenia.events.AcceptAlternativeOfferRequest
import com.zalrenia.events.CancelReservationRequest
import com.zalrenia.events.CheckInStatusRequest
import com.zalrenia.events.ConfirmArrivalRequest
import com.zalrenia.events.EventConvertersKt
import com.zalrenia.events.EventReservationRequest
import com.zalrenia.events.EventShareLink
import com.zalrenia.events.NetworkEvent
import com.zalrenia.events.NetworkTag
import com.zalrenia.events.QRCodeStatusRequest
import com.zalrenia.events.ReservationFeedbackRequest
import com.zalrenia.events.SeatingType
import com.zalrenia.events.SetQRCodeRequest
import com.zalrenia.events.SlotReservationRequest
import com.zalrenia.posts.NetworkPost
import com.zalrenia.users.user.AuthModel
import com.zalrenia.users.user.NetworkNotification
import com.zalrenia.users.user.NetworkUser
import jsonconfig.json
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import serialization.decodeJson
import serialization.serializerFor
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The data models the app exchanges with the backend: decoded from and encoded to the backend's
 * JSON keys through serialization.decodeJson and serializerFor (what NetworkRequestExecutor uses),
 * and the Parcelable ones through a Parcel.
 */
class ModelsTest : SkiTestBase() {

    /**
     * Used on its own for TagWithMetaData and again inside User's tagWithMetaData list. Later
     * assertions patch it with String.replace: the text holds "\"id\":4" once (host_id does not
     * match) and "}" once, so each replace changes one spot. Changing these keys or values changes
     * those patched inputs as well.
     */
    private val tag = """{"name":"Dorćol Platz","is_subscribed":true,"event_count":4,"id":4,"is_verified":true,
        "tag_details_ready":true,"profile_pic_url":"https://img/p.jpg","type":"organizer","host_id":1}"""
    /**
     * Reused as the single element of UserNotificationsResponse's notifications array, so both
     * entries change together.
     */
    private val notification = """{"id":3,"title":"Reservation accepted","description":"Courtyard Techno Session",
        "type":"reservation_accepted","data":"2","visible":false,"creation_timestamp":1750000000000}"""

    /** Each model with a JSON text in the backend's keys, every key set to a value that isn't its default. */
    private val table: List<Pair<KType, String>> = listOf(
        // com.zalrenia.common
        typeOf<Category>() to """{"id":4,"name":"Food & Drink","image_url":null}""",
        typeOf<MapEvent>() to """{"latitude":44.8226,"longitude":20.4635,"id":1}""",
        typeOf<MinutesResponse>() to """{"minutes_before":60,"minutes_after":120}""",
        typeOf<Notification>() to notification,
        typeOf<UserNotificationsResponse>() to """{"has_unread_notifications":true,"notifications":[$notification]}""",
        typeOf<RegisterResponse>() to """{"access_token":"at-1","refresh_token":"rt-1"}""",
        typeOf<Tag>() to """{"name":"Jazz","id":2}""",
        typeOf<TagWithMetaData>() to tag,
        typeOf<TagWithSelectionStatus>() to """{"tag_id":2,"name":"Jazz","active":true}""",
        typeOf<EventLocation>() to """{"latitude":44.8226,"longitude":20.4635,"locationName":"Dorćol Platz"}""",
        typeOf<FcmTokenBody>() to """{"fcm_token":"fcm-1"}""",
        typeOf<ForgotPasswordBody>() to """{"email":"demo@ski.example"}""",
        typeOf<ConfirmPasswordResetBody>() to """{"password":"skiing123","token":"rp-1"}""",
        typeOf<Reservation>() to """{"id":2,"event_id":1,"category":"Clubbing","name":"Courtyard Techno Session","description":"Open air",
            "host":"Dorćol Platz","latitude":44.8226,"longitude":20.4635,"start_timestamp":1750000000000,"location_name":"Dobračina 59b",
            "contact_number":"+381 11","action":{"type":"com.zalrenia.common.EventAction.Reservation"},"image_url":"https://img/1.jpg",
            "thumb_url":"https://img/1_t.jpg","status":"UserActionRequired","check_in_status":true,"number_of_people":2,
            "seating_type":"Table for 2","is_expired":true,"alternative_seating_type":"Standing","reservation_additional_info":"Ask for Ana"}""",
        typeOf<User>() to """{"id":"1","phone_number":"+381601234567","email":"demo@ski.example","chatThreadIds":["c1"],"accountType":"email",
            "tagWithMetaData":[$tag],"name":"Ana","last_name":"Petrović","yob":1994,"description":"Hi","subscriptions":["2"],
            "hasUnreadNotifications":true,"hasGiveAway":true}""",
        // com.example.networking
        typeOf<AddFacebookTokenParamModel>() to """{"user_id":"fb-1","facebook_access_token":"fbt"}""",
        typeOf<AddUserAdditionalInformationParams>() to """{"name":"Ana","last_name":"Petrović","phone_number":"+381601234567"}""",
        typeOf<EventIdParamModel>() to """{"event_id":5}""",
        typeOf<GoogleSignInParam>() to """{"email":"google-token"}""",
        typeOf<NotificationToggleParamModel>() to """{"enable_push_notifications":true}""",
        typeOf<RefreshTokenParams>() to """{"refresh_token":"rt-1"}""",
        typeOf<RefreshTokenResponse>() to """{"access_token":"at-2","refresh_token":"rt-2"}""",
        typeOf<RegisterEmailParam>() to """{"email":"demo@ski.example","password":"skiing123"}""",
        typeOf<RegisterRequestParams>() to """{"firebase_id":"fb","fcm_token":"fcm"}""",
        typeOf<ResponseError>() to """{"category":"UserError","message":"MissingEmail"}""",
        typeOf<TagDetailsParam>() to """{"description":"About","image_url":"https://img/p.jpg","instagram_url":"https://ig","facebook_url":"https://fb",
            "soundcloud_url":"https://sc","website_url":"https://web"}""",
        typeOf<TagIdParamModel>() to """{"tag_id":4}""",
        typeOf<TagVerifyParam>() to """{"verification_code":"PLATZ-4411"}""",
        typeOf<TagVoteParam>() to """{"tag_id":"7"}""",
        typeOf<VerifyPhoneNumberParam>() to """{"code":"123456"}""",
        // com.zalrenia.events
        typeOf<NetworkEvent>() to """{"id":1,"ownerUid":"o","chatThreadId":"c","name":"Courtyard Techno Session","description":"Open air",
            "contact_number":"+381 11","latitude":44.8226,"longitude":20.4635,"location_name":"Dobračina 59b","start_timestamp":1750000000000,
            "category":"Clubbing","tags":[{"id":1,"name":"Techno"},{"id":4,"name":"Dorćol Platz"}],"recurrence":"Weekly","action":"reservation",
            "host":"Dorćol Platz","image_url":"https://img/1.jpg","thumb_url":"https://img/1_t.jpg","description_translation":"Na otvorenom",
            "isStaging":1,"host_id":1,"tag_id":4,"ticket_url":"https://tickets/1","sortWeight":5}""",
        typeOf<NetworkTag>() to """{"id":1,"name":"Techno"}""",
        typeOf<EventReservationRequest>() to """{"event_id":15,"additional_user_request":"Window","type_of_seating_id":4,"number_of_people":2,"platform_origin":"android"}""",
        typeOf<SlotReservationRequest>() to """{"date_time":1750000000000,"additional_user_request":"","type_of_seating_id":4,"number_of_people":"3","tag_id":5,"platform_origin":"android"}""",
        typeOf<CheckInStatusRequest>() to """{"reservation_id":2,"status":true,"latitude":44.8226,"longitude":20.4635}""",
        typeOf<QRCodeStatusRequest>() to """{"reservationId":2}""",
        typeOf<SetQRCodeRequest>() to """{"reservation_id":2,"content":"PLATZ-CHECKIN-1"}""",
        typeOf<ConfirmArrivalRequest>() to """{"reservation_id":2}""",
        typeOf<AcceptAlternativeOfferRequest>() to """{"id":4}""",
        typeOf<CancelReservationRequest>() to """{"id":4}""",
        typeOf<ReservationFeedbackRequest>() to """{"id":2,"feedback":"Great"}""",
        typeOf<EventShareLink>() to """{"link":"https://ski.page.link/event?eventId=1"}""",
        typeOf<SeatingType>() to """{"id":4,"seating_type":"Inside table"}""",
        typeOf<com.zalrenia.tags.models.NetworkTag>() to """{"name":"Techno","id":1}""",
        // unused wire models: com.example.networking.apiModels, com.zalrenia.users.user, .chat.models, .posts
        typeOf<com.example.networking.apiModels.RegisterResponse>() to """{"access_token":"at-1","refresh_token":"rt-1"}""",
        typeOf<AuthModel>() to """{"token":"at-1"}""",
        typeOf<NetworkNotification>() to """{"uid":"n1","description":"Courtyard Techno Session","title":"Reservation accepted","data":"2",
            "type":"reservation_accepted","creationTimestamp":1750000000000}""",
        typeOf<NetworkUser>() to """{"id":1,"firebaseId":"fb","fcmToken":"fcm","hasUnreadNotifications":true,"hasGiveaway":false,
            "notificationsEnabled":true,"email":"demo@ski.example","facebookName":"Ana","facebookId":7}""",
        typeOf<NetworkChatMessage>() to """{"uid":"m1","chatThreadId":"c1","content":"Hi","senderId":"u1","timestamp":1750000000000}""",
        typeOf<NetworkChatThread>() to """{"uid":"c1","title":"Dorćol Platz","lastMessage":"Hi","timestamp":1750000000000,"messagesCount":3}""",
        typeOf<NetworkPost>() to """{"uid":"p1","videoId":"v1","photoId":"ph1","description":"Open air","ownerUid":"o1","timestamp":1750000000000}""",
    )

    /**
     * Chooses the serializer from the runtime class of value through the json instance's
     * serializers module rather than from a static type. This lets one helper encode any model
     * from the table and also a List, as a request body would be encoded.
     */
    private fun encode(value: Any): String = json.encodeToString(serializerFor(value, json.serializersModule), value)

    /**
     * Decodes, encodes and decodes again, so a model must agree with the backend's keys in both
     * directions, not only be readable.
     */
    @Test fun everyModelDecodesAndEncodesTheBackendsKeys() {
        for ((type, text) in table) {
            // Parsed to a JsonObject so that key order, spacing and number formatting do not
            // matter, only keys and values.
            val input = Json.parseToJsonElement(text) as JsonObject
            // decodeJson is called with the KType, as the executor would call it; the !! makes a
            // null result fail here rather than in the encode.
            val value = decodeJson(text, type)!!
            val output = Json.parseToJsonElement(encode(value)) as JsonObject
            // Fails when the encoder writes a key under another name, leaves one out, or adds one.
            // The type is the message, so the failing model can be named.
            assertEquals("$type", input, output)
            // The second decode must equal the first, which checks that the model's equals and the
            // encoded form carry the same fields.
            assertEquals("$type", value, decodeJson(output.toString(), type))
        }
        // Enums and sealed variants decode to the app's values; unknown keys are skipped.
        val reservation = decodeJson(table.first { it.first == typeOf<Reservation>() }.second, typeOf<Reservation>()) as Reservation
        // In the Reservation entry, action is an object whose "type" holds a class name; it must
        // decode to this singleton instance, not to a copy.
        assertSame(EventAction.VariantG.INSTANCE, reservation.action)
        // The status text "UserActionRequired" maps onto the enum constant of the same name.
        assertEquals(ReservationStatus.UserActionRequired, reservation.status)
        // Adds an "extra" array key after id to show that an unknown key is skipped, not rejected,
        // and that "type":"organizer" yields TagType.ORGANIZER.
        val organizer = decodeJson(tag.replace("\"id\":4", "\"id\":4,\"extra\":[1]"), typeOf<TagWithMetaData>()) as TagWithMetaData
        assertEquals(TagType.ORGANIZER, organizer.tagType)
        // An explicit tagType wins over the one "type" gives, and is written back (only then).
        val artist = decodeJson(tag.replace("}", ",\"tagType\":\"ARTIST\"}"), typeOf<TagWithMetaData>()) as TagWithMetaData
        assertEquals(TagType.ARTIST, artist.tagType)
        assertEquals("\"ARTIST\"", (Json.parseToJsonElement(encode(artist)) as JsonObject)["tagType"].toString())
        // A list body, as tags/set_quick_filters sends it.
        val filters = listOf(TagWithSelectionStatus(1, "Techno", false), TagWithSelectionStatus(2, "Jazz", true))
        // A List encodes to a JSON array in list order, with each element under the same keys as a
        // single TagWithSelectionStatus.
        assertEquals("""[{"tag_id":1,"name":"Techno","active":false},{"tag_id":2,"name":"Jazz","active":true}]""", encode(filters))
    }

    /**
     * Covers both sides of the key rules: texts lacking a key without a default must fail, and
     * types whose keys all have defaults must accept an empty object.
     */
    @Test fun requiredKeysAreRequiredAndOptionalOnesMayBeLeftOut() {
        // Each text drops at least one key from its full form in the table. For example, Category
        // leaves out image_url, which the table sets to null, so a nullable key can still be
        // required.
        val missing: List<Pair<KType, String>> = listOf(
            typeOf<Category>() to """{"id":4,"name":"Food & Drink"}""",
            typeOf<NetworkTag>() to """{"id":1}""",
            typeOf<ResponseError>() to """{"category":"UserError"}""",
            typeOf<RegisterResponse>() to """{"access_token":"at-1"}""",
            typeOf<TagWithMetaData>() to """{"name":"Jazz","is_subscribed":true,"event_count":1,"id":2}""",
            typeOf<TagWithSelectionStatus>() to """{"tag_id":2,"name":"Jazz"}""",
            typeOf<UserNotificationsResponse>() to """{"has_unread_notifications":false}""",
            typeOf<EventReservationRequest>() to """{"event_id":15,"additional_user_request":"","type_of_seating_id":4,"number_of_people":2}""",
            typeOf<com.example.networking.apiModels.RegisterResponse>() to """{"refresh_token":"rt-1"}""",
            typeOf<AuthModel>() to "{}",
            typeOf<NetworkNotification>() to """{"uid":"n1","description":"d","title":"t","data":"2","creationTimestamp":1}""",
        )
        // assertThrows fails when decodeJson returns normally, so a key that quietly gained a
        // default breaks this loop.
        for ((type, text) in missing) {
            assertThrows("$type", SerializationException::class.java) { decodeJson(text, type) }
        }
        // Decoding "{}" must give an object, so every field of these types can be left out of an
        // answer.
        for (type in listOf(typeOf<Reservation>(), typeOf<User>(), typeOf<Notification>(), typeOf<NetworkEvent>(), typeOf<SeatingType>(),
                typeOf<com.zalrenia.tags.models.NetworkTag>(), typeOf<NetworkUser>(), typeOf<NetworkChatMessage>(), typeOf<NetworkChatThread>(), typeOf<NetworkPost>())) {
            assertNotNull("$type", decodeJson("{}", type))
        }
    }

    /**
     * Each serializer is driven through the shared json instance, with its text quoted as a JSON
     * string.
     */
    @Test fun dateTimeSerializersReadAndWriteIsoText() {
        // Wraps the text in quotes so it becomes a JSON string literal; the cast to T is unchecked
        // and relies on the caller naming the right type.
        fun <T> read(serializer: KSerializer<*>, text: String): T = json.decodeFromString(serializer, "\"$text\"") as T
        // The cast to KSerializer<Any> lets one helper write values of any of the four
        // serializers.
        fun write(serializer: KSerializer<*>, value: Any) = json.encodeToString(serializer as KSerializer<Any>, value)
        // An offset without minutes ("+02") is read as "+02:00"; written back as UTC.
        val instant = read<Instant>(InstantSerializer.INSTANCE, "2025-06-15T12:00:00+02")
        // Worked example: 2025-06-15T12:00 at +02 is 10:00 UTC, which is 1749945600 (midnight that
        // day) plus 36000 seconds, that is 1749981600.
        assertEquals(Instant.fromEpochSeconds(1749981600), instant)
        // The instant is written back in UTC with a Z suffix, whatever offset the input had.
        assertEquals("\"2025-06-15T10:00:00Z\"", write(InstantSerializer.INSTANCE, instant))
        // A lowercase t as the date and time separator reads to the same instant.
        assertEquals(instant, read(InstantSerializer.INSTANCE, "2025-06-15t12:00:00+02"))
        // Local date-times carry no offset; a time with hours and minutes only reads with zero
        // seconds.
        assertEquals(LocalDateTime(2025, 6, 15, 21, 30), read(LocalDateTimeSerializer.INSTANCE, "2025-06-15T21:30"))
        assertEquals("\"2025-06-15T21:30\"", write(LocalDateTimeSerializer.INSTANCE, LocalDateTime(2025, 6, 15, 21, 30)))
        // Zones are read by region id, and the id is written back unchanged.
        assertEquals(TimeZone.of("Europe/Belgrade"), read(TimeZoneSerializer.INSTANCE, "Europe/Belgrade"))
        assertEquals("\"Europe/Belgrade\"", write(TimeZoneSerializer.INSTANCE, TimeZone.of("Europe/Belgrade")))
        // An offset with hours only is accepted on reading.
        assertEquals(UtcOffset(hours = 2), read(UtcOffsetSerializer.INSTANCE, "+02"))
        // It is written back in the full hours-and-minutes form.
        assertEquals("\"+02:00\"", write(UtcOffsetSerializer.INSTANCE, UtcOffset(hours = 2)))
        // Bad text fails with DateTimeFormatException; a bad zone with the library's own exception.
        for (serializer in listOf(InstantSerializer.INSTANCE, LocalDateTimeSerializer.INSTANCE, UtcOffsetSerializer.INSTANCE)) {
            // assertThrows accepts subclasses, so the class name is compared next to pin the exact
            // type. Text in day.month.year order is not ISO for any of the three serializers.
            val error = assertThrows("$serializer", IllegalArgumentException::class.java) { read<Any>(serializer, "15.06.2025") }
            // Compared by name, so the check does not depend on importing the exception class.
            assertEquals("kotlinx.datetime.DateTimeFormatException", error.javaClass.name)
        }
        // An id of the right shape but with no matching zone fails with the library's zone
        // exception instead.
        assertThrows(IllegalTimeZoneException::class.java) { read<Any>(TimeZoneSerializer.INSTANCE, "Mars/Olympus") }
    }

    /**
     * Writes value with flags 0 and reads it back with the given creator. The creator is passed
     * separately because it comes from each class's CREATOR field.
     */
    private fun <T : Parcelable> throughParcel(value: T, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            // Writing leaves the data position at the end of the written bytes.
            value.writeToParcel(parcel, 0)
            // Without the rewind, createFromParcel would start reading after the data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycled in finally, so a creator that throws still returns the parcel to the pool.
            parcel.recycle()
        }
    }

    /**
     * Uses decoded table texts so that every field holds a value that is not its default, then
     * adds variants for the other branches.
     */
    @Test fun parcelableModelsComeBackEqualThroughAParcel() {
        // Looks up the table text for the type, so this test depends on those entries staying in
        // the table.
        fun <T> decoded(type: KType): T = decodeJson(table.first { it.first == type }.second, type) as T
        val networkEvent = decoded<NetworkEvent>(typeOf<NetworkEvent>())
        // Converts the wire event to the app model; the asserts that follow check how recurrence
        // and location are built.
        val event = EventConvertersKt.convertToModel(networkEvent)
        // The text "Weekly" becomes this singleton.
        assertSame(EventRecurrence.Weekly.INSTANCE, event.recurrence)
        // The location takes latitude, longitude and location_name from the wire event; the "host"
        // value is not part of it.
        assertEquals(EventLocation(44.8226, 20.4635, "Dobračina 59b"), event.eventLocation)
        // Each Parcelable is paired with its own class's CREATOR. A changed recurrence and action,
        // a flipped isStaging and a default Reservation() cover values the decoded texts do not
        // hold.
        val values: List<Pair<Parcelable, Parcelable.Creator<*>>> = listOf(
            event to app.event.Event.CREATOR,
            event.copyWith(EventRecurrence.None.INSTANCE, EventAction.VariantE.INSTANCE) to app.event.Event.CREATOR,
            decoded<Reservation>(typeOf<Reservation>()) to Reservation.CREATOR,
            Reservation() to Reservation.CREATOR,
            decoded<TagWithMetaData>(typeOf<TagWithMetaData>()) to TagWithMetaData.CREATOR,
            decoded<TagWithSelectionStatus>(typeOf<TagWithSelectionStatus>()) to TagWithSelectionStatus.CREATOR,
            decoded<Tag>(typeOf<Tag>()) to Tag.CREATOR,
            decoded<EventLocation>(typeOf<EventLocation>()) to EventLocation.CREATOR,
        )
        for ((value, creator) in values) {
            // The value's toString is the failure message, so a mismatch shows every field; this
            // relies on equals covering all fields that are written.
            assertEquals(value.toString(), value, throughParcel(value, creator))
        }
    }

    /**
     * Calls the Event constructor by position, so reordering its parameters breaks this helper or
     * makes it pass values to the wrong slots. The tags are copied into a new ArrayList, isStaging
     * is negated, and null is passed in the slot between tagId and ticketUrl.
     */
    private fun app.event.Event.copyWith(recurrence: EventRecurrence, action: EventAction) = app.event.Event(
        uid, ownerUid, chatThreadUid, name, description, eventLocation, contactNumber, startDateAndTime, eventCategory,
        ArrayList(tags), recurrence, action, sortWeight, !isStaging, host, eventImage, eventThumb, hostId, tagId, null, ticketUrl
    )
}
