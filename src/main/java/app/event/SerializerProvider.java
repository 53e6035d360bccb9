package app.event;

import java.lang.annotation.Annotation;

import og.y_2;

public final class SerializerProvider extends og.k_2 implements ng.a_2 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public SerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Creates a new object on every call; EventRecurrence.serializerLazy keeps the one in use.
        return new pj.k_2<>("com.zalrenia.common.EventRecurrence",
                y_2.a(EventRecurrence.class),
                new ug.c_2[0], new pj.c_2[0], new Annotation[0]);
    }
}
