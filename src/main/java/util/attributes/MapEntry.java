/*
 * A simple mutable key-value pair used as the String-keyed entries returned by
 * CaseInsensitiveMap's entrySet.
 */
package util.attributes;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MapEntry<Key, Value> implements Map.Entry<Key, Value>, KMutableMap.Entry {

    public final Key key;
    public Value value;

    public MapEntry(Key key, Value value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        // Matches any Map.Entry, not only MapEntry, by comparing key and value with null-safe
        // equality.
        if (other != null && other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            return Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), this.value);
        } else {
            return false;
        }
    }

    public Key getKey() {
        return this.key;
    }

    public Value getValue() {
        return this.value;
    }

    public int hashCode() {
        Intrinsics.checkNotNull(this.key);
        // The key and value must both be non-null or the checks fail. A key hash of 10 and a value
        // hash of 5 give 527 + 10 + 5 = 542.
        int result = 527 + this.key.hashCode();
        Intrinsics.checkNotNull(this.value);
        return result + this.value.hashCode();
    }

    public Value setValue(Value newValue) {
        this.value = newValue;
        // Returns the value just stored.
        return this.value;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
