/*
 * Builds the TagType serializer from TagType.values() under a fixed serial name. It is called only
 * as the initializer of TagType.serializerLazy, which keeps the result.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumSerializer;

public final class TagTypeSerializerInit extends Lambda implements Function0 {
    public static final TagTypeSerializerInit INSTANCE = new TagTypeSerializerInit();

    public TagTypeSerializerInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TagType[] values = TagType.values();
        Intrinsics.checkNotNullParameter(values, "values");
        return new EnumSerializer<>("com.zalrenia.common.TagType", values);
    }
}
