/*
 * Turns a String into a CaseInsensitiveKey, the reverse of KeyExtractor, for CaseInsensitiveMap's
 * keySet.
 */
package util.attributes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringKeyTransform extends Lambda implements Function1 {

    public static final StringKeyTransform INSTANCE = new StringKeyTransform();

    public StringKeyTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((String) obj);
    }

    public final CaseInsensitiveKey invoke(String key) {
        Intrinsics.checkNotNullParameter(key, "$this$$receiver");
        // Each call builds a new key object, which still equals any other key with the same text
        // ignoring case.
        return new CaseInsensitiveKey(key);
    }
}
