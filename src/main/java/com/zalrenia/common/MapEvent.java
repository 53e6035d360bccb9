package com.zalrenia.common;

import app.event.TypeUtilsKt;

import og.h_2;
import og.i_2;

import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.d_2;

import tj.b0_2;
import tj.c1_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Wire keys are latitude (0), longitude (1) and "id" (2). The id value is stored in eventId.
 */
@m_2
public final class MapEvent {
    public static final MapEventCompanion Companion = new MapEventCompanion();
    public final long eventId;
    public final double latitude;
    public final double longitude;

    /**
     * The parameter order is mask, latitude, longitude, id, which differs from the field
     * declaration order. deserialize passes arguments in this order. Mask bits are 1, 2 and 4, and
     * all three are required.
     */
    public MapEvent(int i, double latitude, double longitude, long id) {
        if (7 == (i & 7)) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.eventId = id;
            return;
        }
        $serializer.INSTANCE.getClass();
        h_2.T(i, 7, $serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapEvent)) {
            return false;
        }
        MapEvent mapEvent = (MapEvent) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, mapEvent.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, mapEvent.longitude) != 0) {
            return false;
        }
        if (this.eventId == mapEvent.eventId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals (hash(lat) * 31 + hash(lon)) * 31 + hash(id). The + 0 adds nothing. For latitude
        // 0.0, longitude 0.0 and id 5 the result is 5.
        return Long.hashCode(this.eventId) + (((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31) + 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapEvent(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", id=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }

    public static final class MapEventCompanion {
        public final pj.c_2<MapEvent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            r1_2 desc = new r1_2("com.zalrenia.common.MapEvent", serializer, 3);
            desc.k("latitude", false);
            desc.k("longitude", false);
            desc.k("id", false);
            descriptor = desc;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            b0_2 doubleSerializer = b0_2.a;
            return new pj.c_2[]{doubleSerializer, doubleSerializer, c1_2.a};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            boolean sequential = input.F();
            double latitude = 0.0d;
            // These zero defaults are used only when their mask bit is set, which means the value
            // was actually read.
            long id = 0;
            double longitude = 0.0d;
            int i = 0;
            if (sequential) {
                latitude = input.r(desc, 0);
                longitude = input.r(desc, 1);
                // The id is read as a long with y and written with m. Both must stay at index 2.
                id = input.y(desc, 2);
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
                            // An index outside 0..2 ends decoding with s_2 and builds no MapEvent.
                            throw new s_2(index);
                        } else {
                            id = input.y(desc, 2);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.d(desc);
            return new MapEvent(i, latitude, longitude, id);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            MapEvent mapEvent = (MapEvent) obj;
            i_2.f(encoder, "encoder");
            i_2.f(mapEvent, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.x(desc, 0, mapEvent.latitude);
            output.x(desc, 1, mapEvent.longitude);
            output.m(desc, 2, mapEvent.eventId);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }
}
