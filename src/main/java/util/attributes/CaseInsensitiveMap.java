/*
 * Exposes a Map with String keys that stores its entries in a LinkedHashMap under converted keys,
 * which keeps insertion order. String keys are converted before each lookup or write: containsKey
 * wraps them in CaseInsensitiveKey, while get, put, putAll and remove pass them through cg.n_2.h.
 * keySet and entrySet wrap the backing sets in MappedSet, using the mapper functions that convert
 * between stored keys and strings in each direction.
 */
package util.attributes;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveMap<Value> implements Map<String, Value>, pg.a_2 {

    /**
     * The keySet and entrySet mappers read these keys back as CaseInsensitiveKey and return their
     * original content.
     */
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        this.map.clear();
    }

    public final boolean containsKey(Object key) {
        // Keys that are not Strings are never present, so containsKey(42) is false. get and remove
        // likewise return null for them.
        if (!(key instanceof String)) return false;
        String keyString = (String) key;
        Intrinsics.checkNotNullParameter(keyString, "key");
        return this.map.containsKey(new CaseInsensitiveKey(keyString));
    }

    public final boolean containsValue(Object value) {
        // A null value is reported absent without a lookup; put rejects null values anyway.
        if (value == null) return false;
        return this.map.containsValue(value);
    }

    public final Set<Map.Entry<String, Value>> entrySet() {
        // KeyEntryMapper turns stored entries into String-keyed MapEntry objects, and
        // StringKeyEntryMapper turns String-keyed entries back into stored ones.
        return new MappedSet(this.map.entrySet(), KeyEntryMapper.INSTANCE, StringKeyEntryMapper.INSTANCE);
    }

    public final boolean equals(Object other) {
        // Only another CaseInsensitiveMap with an equal backing map compares equal; other Map
        // implementations never do.
        if (other != null && other instanceof CaseInsensitiveMap) {
            return Intrinsics.areEqual(((CaseInsensitiveMap) other).map, this.map);
        } else {
            return false;
        }
    }

    public final Value get(Object key) {
        if (!(key instanceof String)) return null;
        String keyString = (String) key;
        Intrinsics.checkNotNullParameter(keyString, "key");
        return (Value) this.map.get(cg.n_2.h(keyString));
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Set<String> keySet() {
        // KeyExtractor yields each key's original text, and StringKeyTransform wraps a String back
        // into a CaseInsensitiveKey.
        return new MappedSet(this.map.keySet(), KeyExtractor.INSTANCE, StringKeyTransform.INSTANCE);
    }

    public final Value put(String key, Value value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null key or value fails these checks before the backing map is touched.
        Intrinsics.checkNotNullParameter(value, "value");
        return (Value) this.map.put(cg.n_2.h(key), value);
    }

    public final void putAll(Map<? extends String, ? extends Value> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each entry is checked and converted the same way as in put, so a null key or value stops
        // the copy partway, after earlier entries are already stored.
        Iterator iterator = from.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            String key = (String) e.getKey();
            Object value = e.getValue();
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.map.put(cg.n_2.h(key), value);
        }
    }

    public final Value remove(Object key) {
        if (!(key instanceof String)) return null;
        String keyString = (String) key;
        Intrinsics.checkNotNullParameter(keyString, "key");
        return (Value) this.map.remove(cg.n_2.h(keyString));
    }

    public final int size() {
        return this.map.size();
    }

    public final Collection<Value> values() {
        return this.map.values();
    }
}
