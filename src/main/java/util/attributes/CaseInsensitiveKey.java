/*
 * Wraps a string so that keys differing only in letter case compare equal. The original text is
 * kept for display.
 */
package util.attributes;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CaseInsensitiveKey {

    public final String content;
    public final int hash;

    public CaseInsensitiveKey(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        String lowerCase = content.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The hash is computed once from the Locale.ROOT lowercase form, so "ABC" and "abc" both
        // hash as "abc".hashCode().
        this.hash = lowerCase.hashCode();
    }

    public final boolean equals(Object other) {
        boolean isKey = other instanceof CaseInsensitiveKey;
        CaseInsensitiveKey otherKey = null;
        if (isKey) {
            otherKey = (CaseInsensitiveKey) other;
        }

        boolean result = false;
        if (otherKey != null) {
            String otherContent = otherKey.content;
            // The ignore-case comparison makes "Content-Type" equal to "content-type", while the
            // stored content keeps each key's own spelling.
            if (otherContent != null && StringsKt.equals(otherContent, this.content, true)) {
                result = true;
            }
        }

        return result;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return this.content;
    }
}
