/*
 * Represents a point with latitude, longitude and an optional place name, and moves it two ways:
 * through kotlinx.serialization and through Android's Parcel. For serialization, $serializer
 * decodes into locals plus a presence bitmask for the masked constructor. To encode, it opens a
 * structure and delegates to writeSelf, which writes the three elements in descriptor order. The
 * Parcelable path is separate: writeToParcel writes the same three values, and Creator reads them
 * back in that order through the plain constructor. Only locationName has a getter, while equals,
 * hashCode and toString cover all three fields.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class EventLocation implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcelable.Creator through this static CREATOR field when rebuilding an
     * EventLocation from a Parcel.
     */
    public static final Parcelable.Creator<EventLocation> CREATOR = new Creator();
    private final double latitude;
    private final double longitude;
    private final String locationName;

    /**
     * Plain constructor used by Creator; no argument is checked, so locationName may be null.
     */
    public EventLocation(double latitude, double longitude, String locationName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    /**
     * Deserialization constructor, in which bits 0, 1 and 2 mark latitude, longitude and
     * locationName as read. Anything short of all three bits (7) throws. For example, input with
     * only the two coordinates gives i = 3, and 3 & 7 = 3, so the descriptor from $serializer
     * names the missing element.
     */
    public EventLocation(int i, double latitude, double longitude, String locationName) {
        if (7 == (i & 7)) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.locationName = locationName;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Writes elements 0 to 2 into an encoder that the caller has already opened; serialize calls
     * beginStructure before this and endStructure after it. locationName goes through the nullable
     * path, so a null name is encoded as null.
     */
    public static final void writeSelf(EventLocation self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeDoubleElement(serialDesc, 0, self.latitude);
        output.encodeDoubleElement(serialDesc, 1, self.longitude);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.locationName);
    }

    public final String getLocationName() {
        return this.locationName;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only two doubles and a string, with no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLocation)) {
            return false;
        }
        EventLocation eventLocation = (EventLocation) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.latitude, eventLocation.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, eventLocation.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationName, eventLocation.locationName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over latitude, then longitude, then locationName, with a null name
        // contributing 0.
        int hashCode = Double.hashCode(this.latitude) * 31;
        int hashCode2 = Double.hashCode(this.longitude) + hashCode;
        String locationName = this.locationName;
        return (hashCode2 * 31) + (locationName == null ? 0 : locationName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventLocation(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", locationName=");
        return ClarityUtils.appendClose(sb, this.locationName, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order (latitude, longitude, locationName) must match the reads in
        // Creator.createFromParcel; changing one without the other mixes up the fields.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.locationName);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.EventLocation", serializer, 3);
            // false marks every element as required. The serial names equal the field names, and
            // the index order 0 to 2 is shared by childSerializers, deserialize and writeSelf.
            desc.addElement("latitude", false);
            desc.addElement("longitude", false);
            desc.addElement("locationName", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential decoding reads the three elements in order and sets the mask to 7.
            // Otherwise the loop sets one bit per element index until -1, and any other index
            // raises UnknownFieldException.
            boolean sequential = input.decodeSequentially();
            double latitude = 0.0d;
            Object locationName = null;
            double longitude = 0.0d;
            int i = 0;
            if (sequential) {
                latitude = input.decodeDoubleElement(desc, 0);
                longitude = input.decodeDoubleElement(desc, 1);
                locationName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            latitude = input.decodeDoubleElement(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            longitude = input.decodeDoubleElement(desc, 1);
                            i |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            // Passes the name read so far as the previous value if locationName
                            // appears more than once.
                            locationName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, locationName);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(desc);
            return new EventLocation(i, latitude, longitude, (String) locationName);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EventLocation eventLocation = (EventLocation) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventLocation, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // This serializer calls beginStructure itself and lets writeSelf fill in the elements
            // before endStructure.
            CompositeEncoder output = encoder.beginStructure(desc);
            EventLocation.writeSelf(eventLocation, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<EventLocation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble yields latitude and
            // the second yields longitude, in the order writeToParcel wrote them. readString may
            // return null for the name.
            return new EventLocation(parcel.readDouble(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Parcelable.Creator requires this to allocate a typed array of the given size.
            return new EventLocation[i];
        }
    }
}
