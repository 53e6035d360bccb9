/*
 * Holds one reservation record as an immutable value and moves it across two boundaries:
 * kotlinx.serialization through the nested $serializer, and Android parcels through writeToParcel
 * and ParcelCreator. Both paths carry the same 21 fields in the same order, reservationId first
 * and reservationAdditionalInfo last. Decoding collects the field values plus a bit mask of which
 * ones were present, then hands them to the flag-taking constructor. That constructor fills each
 * missing field with the same default the no-argument constructor uses: null, false,
 * EventAction.VariantE.INSTANCE or ReservationStatus.Pending. Encoding skips a field that still
 * holds its default unless the encoder asks for defaults, so the three places that know the
 * defaults must stay in step.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import app.event.TypeUtilsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import webview.ClarityUtils;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Reservation implements Parcelable {
    /**
     * Static holder whose serializer() method returns the single $serializer instance, which is
     * how kotlinx.serialization callers reach this class's serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field must keep that name. ParcelCreator reads the values back in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<Reservation> CREATOR = new ParcelCreator();
    /**
     * Boxed numeric fields use null for no value. In a parcel each one costs an extra presence
     * int, and the serializer omits it from the output while it is null.
     */
    public final Integer reservationId;
    public final Integer eventId;
    public final String category;
    public final String name;
    public final String description;
    public final String host;
    public final Double latitude;
    public final Double longitude;
    public final Long startTimestamp;
    public final String locationName;
    public final String contactNumber;
    /**
     * One of the two reference fields that never hold null after construction. It defaults to
     * EventAction.VariantE.INSTANCE in both the no-argument and the flag-taking constructor.
     */
    public final EventAction action;
    public final String imageUrl;
    public final String thumbUrl;
    /**
     * Never null and defaults to ReservationStatus.Pending. In a parcel it travels as the enum
     * constant's name() and is restored with valueOf, so writer and reader must know the same
     * constant names.
     */
    public final ReservationStatus status;
    /**
     * Primitive booleans cannot be null, so check-in state and isExpired default to false rather
     * than to a missing value.
     */
    public final boolean checkInStatus;
    public final Integer numberOfPeople;
    public final String seatingType;
    public final boolean isExpired;
    public final String alternativeSeatingType;
    public final String reservationAdditionalInfo;

    /**
     * Builds a reservation with every field at its default. The same defaults are substituted by
     * the flag-taking constructor for missing input, and serialize compares against them when
     * deciding to omit a field, so a change here must be made in all three places.
     */
    public Reservation() {
        this(null, null, null, null, null, null, null, null, null, null, null, EventAction.VariantE.INSTANCE, null, null, ReservationStatus.Pending, false, null, null, false, null, null);
    }

    /**
     * Primary constructor, used by ParcelCreator and by callers. Only action and status are
     * checked: passing null for either fails at once through Intrinsics.checkNotNullParameter,
     * while every other reference argument may be null.
     */
    public Reservation(Integer reservationId, Integer eventId, String category, String name, String description, String host, Double latitude, Double longitude, Long startTimestamp, String locationName, String contactNumber, EventAction action, String imageUrl, String thumbUrl, ReservationStatus status, boolean checkInStatus, Integer numberOfPeople, String seatingType, boolean isExpired, String alternativeSeatingType, String reservationAdditionalInfo) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(status, "status");
        this.reservationId = reservationId;
        this.eventId = eventId;
        this.category = category;
        this.name = name;
        this.description = description;
        this.host = host;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startTimestamp = startTimestamp;
        this.locationName = locationName;
        this.contactNumber = contactNumber;
        this.action = action;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.status = status;
        this.checkInStatus = checkInStatus;
        this.numberOfPeople = numberOfPeople;
        this.seatingType = seatingType;
        this.isExpired = isExpired;
        this.alternativeSeatingType = alternativeSeatingType;
        this.reservationAdditionalInfo = reservationAdditionalInfo;
    }

    /**
     * Returns 0 because the parcel written by writeToParcel holds no file descriptors or other
     * special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Value equality over all 21 fields, stopping at the first difference. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, so boxed numbers compare by value.
     * Latitude and longitude go through Double.equals, which counts NaN as equal to itself but
     * treats 0.0 and -0.0 as different. status is compared by identity because it is an enum, and
     * the booleans are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reservation)) {
            return false;
        }
        Reservation o = (Reservation) other;
        if (!Intrinsics.areEqual(reservationId, o.reservationId)) return false;
        if (!Intrinsics.areEqual(eventId, o.eventId)) return false;
        if (!Intrinsics.areEqual(category, o.category)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(description, o.description)) return false;
        if (!Intrinsics.areEqual(host, o.host)) return false;
        if (!Intrinsics.areEqual(latitude, o.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, o.longitude)) return false;
        if (!Intrinsics.areEqual(startTimestamp, o.startTimestamp)) return false;
        if (!Intrinsics.areEqual(locationName, o.locationName)) return false;
        if (!Intrinsics.areEqual(contactNumber, o.contactNumber)) return false;
        if (!Intrinsics.areEqual(action, o.action)) return false;
        if (!Intrinsics.areEqual(imageUrl, o.imageUrl)) return false;
        if (!Intrinsics.areEqual(thumbUrl, o.thumbUrl)) return false;
        if (status != o.status) return false;
        if (checkInStatus != o.checkInStatus) return false;
        if (!Intrinsics.areEqual(numberOfPeople, o.numberOfPeople)) return false;
        if (!Intrinsics.areEqual(seatingType, o.seatingType)) return false;
        if (isExpired != o.isExpired) return false;
        if (!Intrinsics.areEqual(alternativeSeatingType, o.alternativeSeatingType)) return false;
        if (!Intrinsics.areEqual(reservationAdditionalInfo, o.reservationAdditionalInfo)) return false;
        return true;
    }

    /**
     * Folds all 21 fields in declaration order with the usual multiply-by-31 step, so the result
     * agrees with equals. A null field adds 0 and a boolean adds 1 or 0. For example, if the first
     * two terms were 5 and 7, the running value would be 5 * 31 + 7 = 162 before the third field
     * is added. action and status are hashed with no null test.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((((((((((((((((((((((reservationId == null ? 0 : reservationId.hashCode()) * 31) + (eventId == null ? 0 : eventId.hashCode())) * 31) + (category == null ? 0 : category.hashCode())) * 31) + (name == null ? 0 : name.hashCode())) * 31) + (description == null ? 0 : description.hashCode())) * 31) + (host == null ? 0 : host.hashCode())) * 31) + (latitude == null ? 0 : latitude.hashCode())) * 31) + (longitude == null ? 0 : longitude.hashCode())) * 31) + (startTimestamp == null ? 0 : startTimestamp.hashCode())) * 31) + (locationName == null ? 0 : locationName.hashCode())) * 31) + (contactNumber == null ? 0 : contactNumber.hashCode())) * 31) + action.hashCode()) * 31) + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31) + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31) + status.hashCode()) * 31) + (checkInStatus ? 1 : 0)) * 31) + (numberOfPeople == null ? 0 : numberOfPeople.hashCode())) * 31) + (seatingType == null ? 0 : seatingType.hashCode())) * 31) + (isExpired ? 1 : 0)) * 31) + (alternativeSeatingType == null ? 0 : alternativeSeatingType.hashCode())) * 31) + (reservationAdditionalInfo == null ? 0 : reservationAdditionalInfo.hashCode());
    }

    /**
     * Produces Reservation(id=..., eventId=..., ...) with the fields in declaration order, and
     * reservationId is labelled id. The chain builds the text up to the reservationAdditionalInfo=
     * label. ClarityUtils.appendClose then receives that builder, the last value and ')', and its
     * result is returned.
     */
    @Override
    public String toString() {
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("Reservation(id=").append(reservationId).append(", eventId=").append(eventId).append(", category=").append(category).append(", name=").append(name).append(", description=").append(description).append(", host=").append(host).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", startTimestamp=").append(startTimestamp).append(", locationName=").append(locationName).append(", contactNumber=").append(contactNumber).append(", action=").append(action).append(", imageUrl=").append(imageUrl).append(", thumbUrl=").append(thumbUrl).append(", status=").append(status).append(", checkInStatus=").append(checkInStatus).append(", numberOfPeople=").append(numberOfPeople).append(", seatingType=").append(seatingType).append(", isExpired=").append(isExpired).append(", alternativeSeatingType=").append(alternativeSeatingType).append(", reservationAdditionalInfo="), reservationAdditionalInfo, ')');
    }

    /**
     * Writes the fields in declaration order. ParcelCreator.createFromParcel must read them in
     * exactly that order because a parcel carries no field names. Each boxed number gets a
     * presence int first: reservationId 42 is written as 1 then 42, while null is written as a
     * single 0. Strings go straight to writeString, which records null itself, so they need no
     * marker.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (reservationId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(reservationId.intValue());
        }
        if (eventId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(eventId.intValue());
        }
        out.writeString(category);
        out.writeString(name);
        out.writeString(description);
        out.writeString(host);
        if (latitude == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(latitude.doubleValue());
        }
        if (longitude == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(longitude.doubleValue());
        }
        if (startTimestamp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(startTimestamp.longValue());
        }
        out.writeString(locationName);
        out.writeString(contactNumber);
        // action is written as a nested Parcelable with the same flags, and the reader restores it
        // with readParcelable.
        out.writeParcelable(action, flags);
        out.writeString(imageUrl);
        out.writeString(thumbUrl);
        // status is stored as its constant name, and the reader turns the name back into the
        // constant with ReservationStatus.valueOf.
        out.writeString(status.name());
        // Booleans are written as the int 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(checkInStatus ? 1 : 0);
        if (numberOfPeople == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(numberOfPeople.intValue());
        }
        out.writeString(seatingType);
        out.writeInt(isExpired ? 1 : 0);
        out.writeString(alternativeSeatingType);
        out.writeString(reservationAdditionalInfo);
    }

    /**
     * kotlinx.serialization serializer for Reservation. The descriptor, childSerializers,
     * deserialize, serialize and the presence flags all use the same index for each field, from 0
     * for id to 20 for reservation_additional_info. The presence bit for the field at index i is 1
     * << i.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Descriptor named after the class, with room for 21 elements. The static block registers
         * the elements in index order, and childSerializers and every decode and encode call rely
         * on that order.
         */
        public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.common.Reservation", INSTANCE, 21);

        static {
            // The true argument marks each element optional, so input without that key is still
            // accepted. These strings are the external names: they are snake_case, and
            // reservationId appears as id, so the wire names differ from the Java field names.
            descriptor.addElement("id", true);
            descriptor.addElement("event_id", true);
            descriptor.addElement("category", true);
            descriptor.addElement("name", true);
            descriptor.addElement("description", true);
            descriptor.addElement("host", true);
            descriptor.addElement("latitude", true);
            descriptor.addElement("longitude", true);
            descriptor.addElement("start_timestamp", true);
            descriptor.addElement("location_name", true);
            descriptor.addElement("contact_number", true);
            descriptor.addElement("action", true);
            descriptor.addElement("image_url", true);
            descriptor.addElement("thumb_url", true);
            descriptor.addElement("status", true);
            descriptor.addElement("check_in_status", true);
            descriptor.addElement("number_of_people", true);
            descriptor.addElement("seating_type", true);
            descriptor.addElement("is_expired", true);
            descriptor.addElement("alternative_seating_type", true);
            descriptor.addElement("reservation_additional_info", true);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), EventAction.Companion.serializer(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ReservationStatus.Companion.serializer(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Integer reservationId;
            Integer eventId;
            String category;
            String name;
            String description;
            String host;
            Double latitude;
            Double longitude;
            Long startTimestamp;
            String locationName;
            String contactNumber;
            EventAction action;
            String imageUrl;
            String thumbUrl;
            ReservationStatus status;
            boolean checkInStatus;
            Integer numberOfPeople;
            String seatingType;
            boolean isExpired;
            String alternativeSeatingType;
            String reservationAdditionalInfo;
            int seen;
            // Sequential mode: the decoder reports that every element follows in index order. Each
            // element is read once without asking for indexes, and seen is set to 2097151, which
            // is 2^21 - 1 with all 21 presence bits on.
            if (input.decodeSequentially()) {
                reservationId = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                eventId = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                category = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                description = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                host = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                latitude = input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, null);
                longitude = input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, null);
                startTimestamp = input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, null);
                locationName = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
                contactNumber = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
                action = input.decodeSerializableElement(serialDescriptor, 11, EventAction.Companion.serializer(), null);
                imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
                thumbUrl = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(serialDescriptor, 14, ReservationStatus.Companion.serializer(), null);
                // The booleans are decoded as plain primitives because they have no nullable form
                // here.
                checkInStatus = input.decodeBooleanElement(serialDescriptor, 15);
                numberOfPeople = input.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, null);
                seatingType = input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
                isExpired = input.decodeBooleanElement(serialDescriptor, 18);
                alternativeSeatingType = input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, null);
                reservationAdditionalInfo = input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, null);
                seen = 2097151;
            } else {
                // Keyed mode: every local starts empty, including action and status, which stay
                // null unless their keys arrive. When their bits stay clear, the flag-taking
                // constructor replaces those nulls with VariantE and Pending.
                reservationId = null;
                eventId = null;
                category = null;
                name = null;
                description = null;
                host = null;
                latitude = null;
                longitude = null;
                startTimestamp = null;
                locationName = null;
                contactNumber = null;
                action = null;
                imageUrl = null;
                thumbUrl = null;
                status = null;
                checkInStatus = false;
                numberOfPeople = null;
                seatingType = null;
                isExpired = false;
                alternativeSeatingType = null;
                reservationAdditionalInfo = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the index of the next element in the input, or -1
                    // once the structure is finished. Keys may arrive in any order.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 ends the loop; the only other way out is an exception.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, and the bit for
                            // index 0 is set afterwards. If a key appears twice, the later read
                            // replaces the earlier value and the bit stays set. For input holding
                            // only id and status, seen ends as 1 | 16384 = 16385.
                            reservationId = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, reservationId);
                            seen |= 1;
                            break;
                        case 1:
                            eventId = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, eventId);
                            seen |= 2;
                            break;
                        case 2:
                            category = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, category);
                            seen |= 4;
                            break;
                        case 3:
                            name = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                            seen |= 8;
                            break;
                        case 4:
                            description = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                            seen |= 16;
                            break;
                        case 5:
                            host = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, host);
                            seen |= 32;
                            break;
                        case 6:
                            latitude = input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, latitude);
                            seen |= 64;
                            break;
                        case 7:
                            longitude = input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, longitude);
                            seen |= 128;
                            break;
                        case 8:
                            startTimestamp = input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, startTimestamp);
                            seen |= 256;
                            break;
                        case 9:
                            locationName = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, locationName);
                            seen |= 512;
                            break;
                        case 10:
                            contactNumber = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, contactNumber);
                            seen |= 1024;
                            break;
                        case 11:
                            action = input.decodeSerializableElement(serialDescriptor, 11, EventAction.Companion.serializer(), action);
                            seen |= 2048;
                            break;
                        case 12:
                            imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, imageUrl);
                            seen |= 4096;
                            break;
                        case 13:
                            thumbUrl = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, thumbUrl);
                            seen |= 8192;
                            break;
                        case 14:
                            status = input.decodeSerializableElement(serialDescriptor, 14, ReservationStatus.Companion.serializer(), status);
                            seen |= 16384;
                            break;
                        case 15:
                            checkInStatus = input.decodeBooleanElement(serialDescriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            numberOfPeople = input.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, numberOfPeople);
                            seen |= 65536;
                            break;
                        case 17:
                            seatingType = input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, seatingType);
                            seen |= 131072;
                            break;
                        case 18:
                            isExpired = input.decodeBooleanElement(serialDescriptor, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            alternativeSeatingType = input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, alternativeSeatingType);
                            seen |= 524288;
                            break;
                        case 20:
                            reservationAdditionalInfo = input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, reservationAdditionalInfo);
                            seen |= 1048576;
                            break;
                        // An index outside 0..20 is not listed in the descriptor. It fails with
                        // UnknownFieldException instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the composite structure opened by beginStructure, in both modes, before the
            // object is built.
            input.endStructure(serialDescriptor);
            // Goes through the flag-taking constructor rather than the checking one, so a missing
            // action or status becomes its default instead of failing a null check.
            return new Reservation(seen, reservationId, eventId, category, name, description, host, latitude, longitude, startTimestamp, locationName, contactNumber, action, imageUrl, thumbUrl, status, checkInStatus, numberOfPeople, seatingType, isExpired, alternativeSeatingType, reservationAdditionalInfo);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            Reservation reservation = (Reservation) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reservation, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // TypeUtilsKt.requireSubtype supplies the CompositeEncoder that receives every element
            // below. endStructure on that encoder closes the object at the end.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDescriptor, "output", serialDescriptor, "serialDesc");
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || reservation.reservationId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, reservation.reservationId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || reservation.eventId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, reservation.eventId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || reservation.category != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reservation.category);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || reservation.name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reservation.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || reservation.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, reservation.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || reservation.host != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, reservation.host);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || reservation.latitude != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, reservation.latitude);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || reservation.longitude != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, reservation.longitude);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || reservation.startTimestamp != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, reservation.startTimestamp);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || reservation.locationName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, reservation.locationName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || reservation.contactNumber != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, reservation.contactNumber);
            }
            // Non-nullable elements are compared against their own defaults instead of null:
            // action against EventAction.VariantE.INSTANCE via areEqual, status against Pending,
            // and the booleans against false. These must match the defaults in the flag-taking
            // constructor, or an omitted field would read back as a different value.
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(reservation.action, EventAction.VariantE.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 11, EventAction.Companion.serializer(), reservation.action);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || reservation.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, reservation.imageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || reservation.thumbUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, reservation.thumbUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || reservation.status != ReservationStatus.Pending) {
                output.encodeSerializableElement(serialDescriptor, 14, ReservationStatus.Companion.serializer(), reservation.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || reservation.checkInStatus) {
                output.encodeBooleanElement(serialDescriptor, 15, reservation.checkInStatus);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || reservation.numberOfPeople != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, reservation.numberOfPeople);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || reservation.seatingType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, reservation.seatingType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || reservation.isExpired) {
                output.encodeBooleanElement(serialDescriptor, 18, reservation.isExpired);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || reservation.alternativeSeatingType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, reservation.alternativeSeatingType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || reservation.reservationAdditionalInfo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, reservation.reservationAdditionalInfo);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * serializer() hands out the singleton $serializer. It keeps no per-call state, so the same
     * instance serves every caller.
     */
    public static final class Companion {
        public final KSerializer<Reservation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; each bit of flags marks a field that was present in the input.
    public Reservation(int flags, Integer reservationId, Integer eventId, String category, String name, String description, String host, Double latitude, Double longitude, Long startTimestamp, String locationName, String contactNumber, EventAction action, String imageUrl, String thumbUrl, ReservationStatus status, boolean checkInStatus, Integer numberOfPeople, String seatingType, boolean isExpired, String alternativeSeatingType, String reservationAdditionalInfo) {
        // The required-field mask here is 0, so this test never fires and no element is mandatory.
        // Each block below keeps the argument when the field's bit is set and otherwise stores the
        // default. With flags 16385 (bits 0 and 14), reservationId and status come from the
        // arguments, and every other field gets its default, such as null for eventId and false
        // for checkInStatus.
        if ((flags & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(flags, 0, $serializer.descriptor);
            throw null;
        } else if ((flags & 1) == 0) {
            this.reservationId = null;
        } else {
            this.reservationId = reservationId;
        }
        if ((flags & 2) == 0) {
            this.eventId = null;
        } else {
            this.eventId = eventId;
        }
        if ((flags & 4) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((flags & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((flags & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((flags & 32) == 0) {
            this.host = null;
        } else {
            this.host = host;
        }
        if ((flags & 64) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((flags & 128) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((flags & 256) == 0) {
            this.startTimestamp = null;
        } else {
            this.startTimestamp = startTimestamp;
        }
        if ((flags & 512) == 0) {
            this.locationName = null;
        } else {
            this.locationName = locationName;
        }
        if ((flags & 1024) == 0) {
            this.contactNumber = null;
        } else {
            this.contactNumber = contactNumber;
        }
        // action and status fall back to the same non-null values the no-argument constructor
        // uses. hashCode calls action.hashCode() and status.hashCode() without a null test.
        if ((flags & 2048) == 0) {
            this.action = EventAction.VariantE.INSTANCE;
        } else {
            this.action = action;
        }
        if ((flags & 4096) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((flags & 8192) == 0) {
            this.thumbUrl = null;
        } else {
            this.thumbUrl = thumbUrl;
        }
        if ((flags & 16384) == 0) {
            this.status = ReservationStatus.Pending;
        } else {
            this.status = status;
        }
        if ((32768 & flags) == 0) {
            this.checkInStatus = false;
        } else {
            this.checkInStatus = checkInStatus;
        }
        if ((65536 & flags) == 0) {
            this.numberOfPeople = null;
        } else {
            this.numberOfPeople = numberOfPeople;
        }
        if ((131072 & flags) == 0) {
            this.seatingType = null;
        } else {
            this.seatingType = seatingType;
        }
        if ((262144 & flags) == 0) {
            this.isExpired = false;
        } else {
            this.isExpired = isExpired;
        }
        if ((524288 & flags) == 0) {
            this.alternativeSeatingType = null;
        } else {
            this.alternativeSeatingType = alternativeSeatingType;
        }
        if ((flags & 1048576) == 0) {
            this.reservationAdditionalInfo = null;
        } else {
            this.reservationAdditionalInfo = reservationAdditionalInfo;
        }
    }

    /**
     * Rebuilds a Reservation from a parcel produced by writeToParcel, reading the same sequence of
     * values. Each read consumes the next value, so one extra or missing read shifts every later
     * field.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Reservation reservation;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer numberOfPeople = null;
            // A presence int of 0 means null and no value follows; any other int means the next
            // int is the value. The ternary reads the marker first because its condition is
            // evaluated before either branch.
            Integer reservationId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer eventId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String category = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String host = parcel.readString();
            Double latitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double longitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Long startTimestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String locationName = parcel.readString();
            String contactNumber = parcel.readString();
            // Loads the nested EventAction with this class's class loader. A null result here
            // would be rejected by the primary constructor's check on action.
            EventAction action = (EventAction) parcel.readParcelable(Reservation.class.getClassLoader());
            String imageUrl = parcel.readString();
            String thumbUrl = parcel.readString();
            // valueOf needs the exact constant name written by status.name(); a name with no
            // matching constant throws IllegalArgumentException.
            ReservationStatus status = ReservationStatus.valueOf(parcel.readString());
            boolean checkInStatus = parcel.readInt() != 0;
            // numberOfPeople stays null unless its presence int is non-zero, in which case the
            // next int is its value.
            if (parcel.readInt() != 0) {
                numberOfPeople = Integer.valueOf(parcel.readInt());
            }
            // The last four values are read inside the argument list. Java evaluates arguments
            // left to right, so seatingType, isExpired, alternativeSeatingType and
            // reservationAdditionalInfo are still read in the order writeToParcel wrote them. Any
            // move of these reads into separate statements must keep that order.
            reservation = new Reservation(reservationId, eventId, category, name, description, host, latitude, longitude, startTimestamp, locationName, contactNumber, action, imageUrl, thumbUrl, status, checkInStatus, numberOfPeople, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            return reservation;
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new Reservation[size];
        }
    }
}
