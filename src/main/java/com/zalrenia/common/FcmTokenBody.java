package com.zalrenia.common;

import app.event.TypeUtilsKt;

import strings.StringHelper;

import og.h_2;
import og.i_2;

import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.d_2;

import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Single wire key "fcm_token" at index 0.
 */
@m_2
public final class FcmTokenBody {
    public static final FcmTokenBodyCompanion Companion = new FcmTokenBodyCompanion();
    public final String fcmToken;

    /**
     * Bit 1 marks that fcm_token was read. With a mask of 0 the constructor only exits by
     * throwing, so no body with a null token is returned.
     */
    public FcmTokenBody(int i, String fcmToken) {
        if (1 == (i & 1)) {
            this.fcmToken = fcmToken;
            return;
        }
        $serializer.INSTANCE.getClass();
        h_2.T(i, 1, $serializer.descriptor);
        throw null;
    }

    /**
     * i_2.f is applied to fcmToken. hashCode calls fcmToken.hashCode() and needs it non-null.
     */
    public FcmTokenBody(String fcmToken) {
        i_2.f(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmTokenBody)) {
            return false;
        }
        if (!i_2.a(this.fcmToken, ((FcmTokenBody) obj).fcmToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fcmToken.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendClose(new StringBuilder("FcmTokenBody(fcmToken="), this.fcmToken, ')');
    }

    public static final class FcmTokenBodyCompanion {
        public final pj.c_2<FcmTokenBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            r1_2 desc = new r1_2("com.zalrenia.common.FcmTokenBody", serializer, 1);
            desc.k("fcm_token", false);
            descriptor = desc;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            return new pj.c_2[]{e2_2.a};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            boolean sequential = input.F();
            boolean reading = true;
            int i = 0;
            String fcmToken = null;
            // The sequential path reads index 0 once and sets mask 1 directly.
            if (sequential) {
                fcmToken = input.l(desc, 0);
                i = 1;
            } else {
                while (reading) {
                    int index = input.g(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new s_2(index);
                    } else {
                        fcmToken = input.l(desc, 0);
                        i |= 1;
                    }
                }
            }
            // If the key never appeared, fcmToken is still null and the mask is 0. The constructor
            // then rejects it instead of storing null.
            input.d(desc);
            return new FcmTokenBody(i, fcmToken);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            FcmTokenBody fcmTokenBody = (FcmTokenBody) obj;
            i_2.f(encoder, "encoder");
            i_2.f(fcmTokenBody, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.z(desc, 0, fcmTokenBody.fcmToken);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }
}
