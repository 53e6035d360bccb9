package com.example.networking;

import app.event.TypeUtilsKt;

import og.h_2;
import og.i_2;

import pj.c_2;
import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.d_2;

import tj.c1_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Serializable holder for a single long; its one element, tag_id, sits at index 0, and the
 * descriptor, childSerializers, deserialize and serialize must all keep that index in step.
 */
@m_2
public final class TagIdParamModel {
    public static final Companion Companion = new Companion();

    public final long tagId;

    public static final class $serializer implements j0_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final r1_2 descriptor;

        static {
            r1_2 desc = new r1_2("com.example.networking.TagIdParamModel", INSTANCE, 1);
            desc.k("tag_id", false);
            descriptor = desc;
        }

        @Override
        public final c_2<?>[] childSerializers() {
            // One entry per element in index order; position 0 belongs to tag_id.
            return new c_2[]{c1_2.a};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 composite = decoder.c(desc);
            long tagId;
            int seenMask;
            // Sequential decoding: the single element arrives without index lookup.
            if (composite.F()) {
                tagId = composite.y(desc, 0);
                seenMask = 1;
            } else {
                boolean reading = true;
                // Placeholder only: if tag_id never arrives, seenMask stays 0 and the mask
                // constructor refuses to build the object, so this 0 is never stored.
                tagId = 0L;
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
                        tagId = composite.y(desc, 0);
                        seenMask = 1;
                    }
                }
            }
            composite.d(desc);
            return new TagIdParamModel(seenMask, tagId);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object value) {
            // A value of another type fails here with ClassCastException, before the checks below.
            TagIdParamModel self = (TagIdParamModel) value;
            i_2.f(encoder, "encoder");
            i_2.f(self, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.beginCheckedStructure(encoder, desc, "output", desc, "serialDesc");
            output.m(desc, 0, self.tagId);
            output.d(desc);
        }

        @Override
        public final c_2<?>[] typeParametersSerializers() {
            return de.a_2.P;
        }
    }

    public static final class Companion {
        public final c_2<TagIdParamModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Any long is accepted, including 0 and negative values; there is no range check.
     */
    public TagIdParamModel(long tagId) {
        this.tagId = tagId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagIdParamModel)) {
            return false;
        }
        // Equality depends only on tagId, which keeps it consistent with hashCode.
        return this.tagId == ((TagIdParamModel) obj).tagId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tagId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagIdParamModel(tag_id=");
        sb.append(this.tagId);
        sb.append(')');
        return sb.toString();
    }

    // Used by the serializer; bit 0 of seenMask marks tag_id as present.
    public TagIdParamModel(int seenMask, long tagId) {
        if (1 == (seenMask & 1)) {
            this.tagId = tagId;
        } else {
            $serializer.INSTANCE.getClass();
            h_2.T(seenMask, 1, $serializer.descriptor);
            // Without bit 0 the final field has no value, so this constructor never returns
            // normally; if the call above returns, throw null raises NullPointerException.
            throw null;
        }
    }
}
