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
import tj.s0_2;

/**
 * Wire keys are "id", "name" and "image_url", registered in that order in the descriptor, so they
 * map to indices 0, 1 and 2.
 */
@m_2
public final class Category {
    public static final CategoryCompanion Companion = new CategoryCompanion();
    public final int categoryId;
    public final String categoryName;
    public final String imageUrl;

    /**
     * i is a presence mask built by deserialize: 1 = id, 2 = name, 4 = imageUrl. All three are
     * required, because 1|2|4 = 7; a mask of 5 (name missing) never yields an object.
     */
    public Category(int i, int id, String name, String imageUrl) {
        if (7 == (i & 7)) {
            this.categoryId = id;
            this.categoryName = name;
            this.imageUrl = imageUrl;
            return;
        }
        // On a missing field the constructor only exits by throwing, so no Category with unset
        // final fields is returned.
        $serializer.INSTANCE.getClass();
        h_2.T(i, 7, $serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.categoryId != category.categoryId) {
            return false;
        }
        if (!i_2.a(this.categoryName, category.categoryName)) {
            return false;
        }
        if (!i_2.a(this.imageUrl, category.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to (hash(id) * 31, folded with name) + hash(imageUrl). A null imageUrl adds 0.
        int hashCode = Integer.hashCode(this.categoryId) * 31;
        String name = this.categoryName;
        int hashWith = StringHelper.hashWith(name, hashCode, 31);
        String imageUrl = this.imageUrl;
        return hashWith + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(this.categoryId);
        sb.append(", name=");
        sb.append(this.categoryName);
        sb.append(", imageUrl=");
        return StringHelper.appendClose(sb, this.imageUrl, ')');
    }

    public static final class CategoryCompanion {
        public final pj.c_2<Category> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index order here must match the index numbers and mask bits used in deserialize and
            // serialize. Reordering these k calls shifts all three.
            r1_2 desc = new r1_2("com.zalrenia.common.Category", serializer, 3);
            desc.k("id", false);
            desc.k("name", false);
            desc.k("image_url", false);
            descriptor = desc;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            return new pj.c_2[]{s0_2.a, e2_2.a, qj.a_2.a(e2_2.a)};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            i_2.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            // The sequential path reads every index in order and sets the full mask 7 at once. The
            // other path loops until index -1.
            boolean sequential = input.F();
            String name = null;
            Object imageUrl = null;
            int id = 0;
            int i = 0;
            if (sequential) {
                id = input.H(desc, 0);
                name = input.l(desc, 1);
                imageUrl = input.C(desc, 2, e2_2.a, null);
                i = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.g(desc);
                    if (index != -1) {
                        if (index == 0) {
                            id = input.H(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            name = input.l(desc, 1);
                            i |= 2;
                        } else if (index != 2) {
                            // An index outside 0..2 ends decoding with s_2 and builds no object.
                            throw new s_2(index);
                        } else {
                            // The value already read is passed back in, so a repeated key gives
                            // the decoder the earlier imageUrl.
                            imageUrl = input.C(desc, 2, e2_2.a, imageUrl);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before construction, so the mask check runs only after all
            // input is consumed.
            input.d(desc);
            return new Category(i, id, name, (String) imageUrl);
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            Category category = (Category) obj;
            i_2.f(encoder, "encoder");
            i_2.f(category, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.G(0, category.categoryId, desc);
            output.z(desc, 1, category.categoryName);
            output.E(desc, 2, e2_2.a, category.imageUrl);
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
}
