package util.attributes;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Container of values stored under [AttributeKey]s. */
public interface Attributes {

    /**
     * Checks if a key with [key] is present in this container
     *
     * @param key the key to check
     * @return `true` if there is a value associated with this key
     */
    boolean contains(AttributeKey<?> key);

    /** Returns all keys currently present in this container */
    List<AttributeKey<?>> allKeys();

    /**
     * Puts a new value to this container for the specified key.
     *
     * @param key A key to put value to.
     * @param value A value to be put.
     */
    <T> void put(AttributeKey<T> key, T value);

    /**
     * Return a stored value for the [key]. It will fail if none found.
     *
     * @throws IllegalStateException when no instance found
     */
    <T> T getOrFail(AttributeKey<T> key);

    /** Gets a value for the key or null if none is stored */
    <T> T get(AttributeKey<T> key);

    <T> T computeIfAbsent(AttributeKey<T> key, Function0<? extends T> block);
}
