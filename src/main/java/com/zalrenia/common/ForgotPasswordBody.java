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
 * Single wire key "email" at index 0.
 */
@m_2
public final class ForgotPasswordBody {
    public static final ForgotPasswordBodyCompanion Companion = new ForgotPasswordBodyCompanion();
    public final String email;

    /**
     * Bit 1 marks that email was read. With a mask of 0 the constructor only exits by throwing, so
     * no body is returned without an email.
     */
    public ForgotPasswordBody(int i, String email) {
        if (1 == (i & 1)) {
            this.email = email;
            return;
        }
        $serializer.INSTANCE.getClass();
        h_2.T(i, 1, $serializer.descriptor);
        throw null;
    }

    /**
     * i_2.f is applied to email. hashCode calls email.hashCode() and needs it non-null.
     */
    public ForgotPasswordBody(String email) {
        i_2.f(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordBody)) {
            return false;
        }
        if (!i_2.a(this.email, ((ForgotPasswordBody) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendClose(new StringBuilder("ForgotPasswordBody(email="), this.email, ')');
    }

    public static final class ForgotPasswordBodyCompanion {
        public final pj.c_2<ForgotPasswordBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            r1_2 desc = new r1_2("com.zalrenia.common.ForgotPasswordBody", serializer, 1);
            desc.k("email", false);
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
            String email = null;
            // The sequential path reads index 0 once and sets mask 1 directly.
            if (sequential) {
                email = input.l(desc, 0);
                i = 1;
            } else {
                while (reading) {
                    int index = input.g(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new s_2(index);
                    } else {
                        email = input.l(desc, 0);
                        i |= 1;
                    }
                }
            }
            // If the key never appeared, email is still null and the mask is 0. The constructor
            // then rejects it rather than storing null.
            input.d(desc);
            return new ForgotPasswordBody(i, email);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            ForgotPasswordBody forgotPasswordBody = (ForgotPasswordBody) obj;
            i_2.f(encoder, "encoder");
            i_2.f(forgotPasswordBody, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.z(desc, 0, forgotPasswordBody.email);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }
}
