/*
 * Builds the kotlinx SealedClassSerializer for EventRecurrence; it runs through the lazy held by
 * EventRecurrence.
 */
package app.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

public final class SerializerProvider extends Lambda implements Function0 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The subclass array and the serializer array are matched by position, so None pairs with
        // the first ObjectSerializer, and so on; reordering one array without the other mismatches
        // the cases. Each ObjectSerializer encodes a field-less object and decodes back to its
        // INSTANCE. The serial names act as type discriminators in encoded data, so changing them
        // breaks reading of earlier output.
        return new SealedClassSerializer<>("com.zalrenia.common.EventRecurrence",
                Reflection.getOrCreateKotlinClass(EventRecurrence.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(EventRecurrence.None.class), Reflection.getOrCreateKotlinClass(EventRecurrence.Daily.class), Reflection.getOrCreateKotlinClass(EventRecurrence.Weekly.class), Reflection.getOrCreateKotlinClass(EventRecurrence.Monthly.class)},
                new KSerializer[]{new ObjectSerializer<>("com.zalrenia.common.EventRecurrence.None", EventRecurrence.None.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventRecurrence.Daily", EventRecurrence.Daily.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventRecurrence.Weekly", EventRecurrence.Weekly.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventRecurrence.Monthly", EventRecurrence.Monthly.INSTANCE, new Annotation[0])},
                new Annotation[0]);
    }
}
