package com.zalrenia.common;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringHelper;

import og.h_2;
import og.i_2;

import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.d_2;

import tj.b0_2;
import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Carried both by Parcel and by the serializer. Each form writes latitude, longitude and
 * locationName in that order, and readers depend on that order.
 */
@m_2
public final class EventLocation implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<EventLocation> CREATOR = new Creator();
    private final double latitude;
    private final double longitude;
    private final String locationName;

    /**
     * No checks are done here. locationName may be null: hashCode maps null to 0, and
     * Parcel.writeString/readString carry null through.
     */
    public EventLocation(double latitude, double longitude, String locationName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    /**
     * Mask bits are 1 = latitude, 2 = longitude and 4 = locationName. All are required because
     * 1|2|4 = 7.
     */
    public EventLocation(int i, double latitude, double longitude, String locationName) {
        if (7 == (i & 7)) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.locationName = locationName;
            return;
        }
        // The descriptor field is private in $serializer, so it is reached through
        // getDescriptor().
        h_2.T(i, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Writes only the fields, at indices 0..2. The caller opens the structure before this call and
     * closes it afterwards, as serialize does.
     */
    public static final void writeSelf(EventLocation self, sj.b_2 output, r1_2 serialDesc) {
        i_2.f(self, "self");
        i_2.f(output, "output");
        i_2.f(serialDesc, "serialDesc");
        output.x(serialDesc, 0, self.latitude);
        output.x(serialDesc, 1, self.longitude);
        output.E(serialDesc, 2, e2_2.a, self.locationName);
    }

    public final String getLocationName() {
        return this.locationName;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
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
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, eventLocation.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, eventLocation.longitude) != 0) {
            return false;
        }
        if (!i_2.a(this.locationName, eventLocation.locationName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (hash(latitude) * 31 + hash(longitude)) * 31 + hash(locationName). For 0.0, 0.0
        // and null the result is 0.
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
        return StringHelper.appendClose(sb, this.locationName, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f(parcel, "out");
        // The write order must match the read order in createFromParcel: latitude, longitude, then
        // name.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.locationName);
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        private static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            r1_2 desc = new r1_2("com.zalrenia.common.EventLocation", serializer, 3);
            desc.k("latitude", false);
            desc.k("longitude", false);
            desc.k("locationName", false);
            descriptor = desc;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            b0_2 doubleSerializer = b0_2.a;
            return new pj.c_2[]{doubleSerializer, doubleSerializer, qj.a_2.a(e2_2.a)};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            boolean sequential = input.F();
            double latitude = 0.0d;
            Object locationName = null;
            double longitude = 0.0d;
            int i = 0;
            if (sequential) {
                latitude = input.r(desc, 0);
                longitude = input.r(desc, 1);
                locationName = input.C(desc, 2, e2_2.a, null);
                i = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.g(desc);
                    if (index != -1) {
                        if (index == 0) {
                            latitude = input.r(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            longitude = input.r(desc, 1);
                            i |= 2;
                        } else if (index != 2) {
                            throw new s_2(index);
                        } else {
                            // The previous value is passed back in, so a repeated key gives the
                            // decoder the earlier name.
                            locationName = input.C(desc, 2, e2_2.a, locationName);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.d(desc);
            return new EventLocation(i, latitude, longitude, (String) locationName);
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            EventLocation eventLocation = (EventLocation) obj;
            i_2.f(encoder, "encoder");
            i_2.f(eventLocation, "value");
            r1_2 desc = descriptor;
            // Unlike the other bodies, this opens the structure itself and delegates field writes
            // to writeSelf.
            sj.b_2 output = encoder.c(desc);
            EventLocation.writeSelf(eventLocation, output, desc);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final pj.c_2<EventLocation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble supplies latitude
            // and the second supplies longitude.
            return new EventLocation(parcel.readDouble(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new EventLocation[i];
        }
    }
}
