/*
 * Turns a String-keyed entry into one keyed by CaseInsensitiveKey, the reverse of KeyEntryMapper,
 * for CaseInsensitiveMap's entrySet.
 */
package util.attributes;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringKeyEntryMapper extends Lambda implements Function1 {

    public static final StringKeyEntryMapper INSTANCE = new StringKeyEntryMapper();

    public StringKeyEntryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Map.Entry<String, ?>) obj);
    }

    public final Map.Entry invoke(Map.Entry<String, ?> entry) {
        Intrinsics.checkNotNullParameter(entry, "$this$$receiver");
        // A null key fails the CaseInsensitiveKey constructor's check. The value is carried over
        // unchanged.
        return new MapEntry(new CaseInsensitiveKey(entry.getKey()), entry.getValue());
    }
}
