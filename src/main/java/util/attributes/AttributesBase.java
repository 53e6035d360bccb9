/*
 * Implements the Attributes operations over a map supplied by the subclass, and leaves
 * computeIfAbsent to subclasses.
 */
package util.attributes;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class AttributesBase implements Attributes {
    /**
     * Every operation calls this, so it must return the same live backing map each time for stored
     * values to persist.
     */
    public abstract Map<AttributeKey<?>, Object> getMap();

    public final boolean contains(AttributeKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getMap().containsKey(key);
    }

    public final List<AttributeKey<?>> allKeys() {
        return CollectionsKt.toList(this.getMap().keySet());
    }

    public final <T> void put(AttributeKey<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are rejected here, so a null from get always means the key is absent.
        Intrinsics.checkNotNullParameter(value, "value");
        this.getMap().put(key, value);
    }

    public final <T> T get(AttributeKey<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (T) this.getMap().get(key);
    }

    public final <T> T getOrFail(AttributeKey<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        T value = this.get(key);
        if (value != null) {
            return value;
        }
        // The message uses AttributeKey.toString, for example "No instance for key AttributeKey:
        // user".
        throw new IllegalStateException("No instance for key " + key);
    }

    public final <T> void remove(AttributeKey<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.getMap().remove(key);
    }
}
