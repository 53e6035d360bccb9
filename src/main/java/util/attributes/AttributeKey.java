package util.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/** Represents a key for a type-safe attribute. */
public final class AttributeKey<T> {
    public final String name;

    /**
     * Creates a new [AttributeKey]
     *
     * @param name the name of the key, must not be empty
     */
    public AttributeKey(String name) {
        this.name = name;
        // Only an empty name is rejected; a name made of spaces passes.
        if (name.length() == 0) {
            throw new IllegalStateException("Name can't be blank");
        }
    }

    /**
     * Compares this [AttributeKey] with another [other] for equality
     *
     * @param other the other instance to compare with
     * @return `true` if this instance is equal to the [other] instance
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Null, or an object of a different runtime class, never matches.
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(AttributeKey.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }

        // The type parameter plays no part in equality. AttributeKey<String>("id") equals
        // AttributeKey<Integer>("id"), and hashCode likewise depends only on the name.
        return Intrinsics.areEqual(this.name, ((AttributeKey<?>) other).name);
    }

    /**
     * Returns a hash code value for this object
     *
     * @return an hash code value for this object
     */
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Returns a [String] representation of this [AttributeKey]
     *
     * @return a [String] representation of this [AttributeKey]
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttributeKey: ");
        sb.append(this.name);
        return sb.toString();
    }
}
