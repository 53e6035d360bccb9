/*
 * Turns a backing entry keyed by CaseInsensitiveKey into a String-keyed entry for
 * CaseInsensitiveMap's entrySet.
 */
package util.attributes;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEntryMapper extends Lambda implements Function1 {

    public static final KeyEntryMapper INSTANCE = new KeyEntryMapper();

    public KeyEntryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Map.Entry) obj);
    }

    public final Map.Entry invoke(Map.Entry<CaseInsensitiveKey, Object> entry) {
        Intrinsics.checkNotNullParameter(entry, "$this$$receiver");
        // The new MapEntry holds its own copy of the key text and value, so calling setValue on it
        // changes only that object, not the map.
        return new MapEntry(entry.getKey().content, entry.getValue());
    }
}
