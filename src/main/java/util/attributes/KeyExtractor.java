/*
 * Turns a stored CaseInsensitiveKey into its original String for CaseInsensitiveMap's keySet.
 */
package util.attributes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyExtractor extends Lambda implements Function1 {

    public static final KeyExtractor INSTANCE = new KeyExtractor();

    public KeyExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((CaseInsensitiveKey) obj);
    }

    public final String invoke(CaseInsensitiveKey key) {
        Intrinsics.checkNotNullParameter(key, "$this$$receiver");
        // Returns the text as first given, so a key created from "Host" is reported as "Host".
        return key.content;
    }
}
