package com.example.networking;

import app.event.TypeUtilsKt;

import og.h_2;
import og.i_2;

import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.d_2;

import text.StringBuilderHelper;

import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Serializable holder for one string under the element name tag_id at index 0. Here tagId is a
 * String, while TagIdParamModel uses the same element name for a long.
 */
@m_2
public final class TagVoteParam {
    public static final Companion Companion = new Companion();

    public final String tagId;

    public static final class $serializer implements j0_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final r1_2 descriptor;

        static {
            r1_2 desc = new r1_2("com.example.networking.TagVoteParam", INSTANCE, 1);
            desc.k("tag_id", false);
            descriptor = desc;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            // One entry per element in index order; position 0 belongs to tag_id.
            return new pj.c_2[]{e2_2.a};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 composite = decoder.c(desc);
            String str;
            int seenMask;
            // Sequential decoding: the single element arrives without index lookup.
            if (composite.F()) {
                str = composite.l(desc, 0);
                seenMask = 1;
            } else {
                // Placeholder only: if tag_id never arrives, seenMask stays 0 and the mask
                // constructor rejects the input, so this null is never stored.
                str = null;
                boolean reading = true;
                seenMask = 0;
                while (reading) {
                    // An index of -1 ends the loop and any index other than 0 throws; a repeated
                    // index 0 overwrites the earlier value, so the last one wins.
                    int index = composite.g(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new s_2(index);
                    } else {
                        str = composite.l(desc, 0);
                        seenMask = 1;
                    }
                }
            }
            composite.d(desc);
            return new TagVoteParam(seenMask, str);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object value) {
            // A value of another type fails here with ClassCastException, before the checks below.
            TagVoteParam self = (TagVoteParam) value;
            i_2.f(encoder, "encoder");
            i_2.f(self, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.beginCheckedStructure(encoder, desc, "output", desc, "serialDesc");
            output.z(desc, 0, self.tagId);
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }

    public static final class Companion {
        public final pj.c_2<TagVoteParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TagVoteParam(String tag_id) {
        i_2.f(tag_id, "tag_id");
        this.tagId = tag_id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagVoteParam)) {
            return false;
        }
        // Equality depends only on tagId, which keeps it consistent with hashCode.
        return i_2.a(this.tagId, ((TagVoteParam) obj).tagId);
    }

    @Override
    public final int hashCode() {
        // The field is dereferenced directly, so a null tagId throws NullPointerException here.
        return this.tagId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagVoteParam(tag_id=");
        return StringBuilderHelper.appendAndBuild(sb, this.tagId, ')');
    }

    // Used by the serializer; bit 0 of seenMask marks tag_id as present.
    public TagVoteParam(int seenMask, String str) {
        if (1 == (seenMask & 1)) {
            this.tagId = str;
        } else {
            $serializer.INSTANCE.getClass();
            h_2.T(seenMask, 1, $serializer.descriptor);
            // Without bit 0 the final field has no value, so this constructor never returns
            // normally; if the call above returns, throw null raises NullPointerException.
            throw null;
        }
    }
}
