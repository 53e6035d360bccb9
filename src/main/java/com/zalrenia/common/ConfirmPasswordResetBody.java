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
 * Wire keys are "password" (index 0) and "token" (index 1). Both are plain strings in
 * childSerializers.
 */
@m_2
public final class ConfirmPasswordResetBody {
    public static final ConfirmPasswordResetBodyCompanion Companion = new ConfirmPasswordResetBodyCompanion();
    public final String password;
    public final String token;

    /**
     * Mask bits are 1 = password and 2 = token. Both are required because 1|2 = 3, so a mask of 1
     * alone never yields an object.
     */
    public ConfirmPasswordResetBody(int i, String password, String token) {
        if (3 == (i & 3)) {
            this.password = password;
            this.token = token;
            return;
        }
        $serializer.INSTANCE.getClass();
        h_2.T(i, 3, $serializer.descriptor);
        throw null;
    }

    /**
     * Only password goes through i_2.f here. hashCode still dereferences both fields, so both must
     * be non-null before this object is hashed.
     */
    public ConfirmPasswordResetBody(String password, String token) {
        i_2.f(password, "password");
        this.password = password;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPasswordResetBody)) {
            return false;
        }
        ConfirmPasswordResetBody confirmPasswordResetBody = (ConfirmPasswordResetBody) obj;
        if (!i_2.a(this.password, confirmPasswordResetBody.password)) {
            return false;
        }
        if (!i_2.a(this.token, confirmPasswordResetBody.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals password.hashCode() * 31 + token.hashCode(). For example, "a" (97) and "b" (98)
        // give 97 * 31 + 98 = 3105.
        return this.token.hashCode() + (this.password.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The result contains the password and token exactly as stored, so logging it records both
        // values.
        StringBuilder sb = new StringBuilder("ConfirmPasswordResetBody(password=");
        sb.append(this.password);
        sb.append(", token=");
        return StringHelper.appendClose(sb, this.token, ')');
    }

    public static final class ConfirmPasswordResetBodyCompanion {
        public final pj.c_2<ConfirmPasswordResetBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            r1_2 desc = new r1_2("com.zalrenia.common.ConfirmPasswordResetBody", serializer, 2);
            desc.k("password", false);
            desc.k("token", false);
            descriptor = desc;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            e2_2 stringSerializer = e2_2.a;
            return new pj.c_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            String token;
            String password;
            int i;
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            String readPassword = null;
            // The sequential path reads index 0 then 1 and sets mask 3 directly. The loop path
            // sets bits as each index arrives.
            if (input.F()) {
                password = input.l(desc, 0);
                token = input.l(desc, 1);
                i = 3;
            } else {
                String readToken = null;
                boolean reading = true;
                i = 0;
                while (reading) {
                    int index = input.g(desc);
                    if (index != -1) {
                        if (index == 0) {
                            readPassword = input.l(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            readToken = input.l(desc, 1);
                            i |= 2;
                        } else {
                            // Any index other than 0, 1 or -1 stops decoding with s_2.
                            throw new s_2(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                // A field that never arrived stays null here. Its bit stays clear, so the
                // constructor refuses the mask.
                password = readPassword;
                token = readToken;
            }
            input.d(desc);
            return new ConfirmPasswordResetBody(i, password, token);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            ConfirmPasswordResetBody confirmPasswordResetBody = (ConfirmPasswordResetBody) obj;
            i_2.f(encoder, "encoder");
            i_2.f(confirmPasswordResetBody, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.z(desc, 0, confirmPasswordResetBody.password);
            output.z(desc, 1, confirmPasswordResetBody.token);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }
}
