/*
 * Static helpers: flags and names for operation type codes 1 to 4, a status name, a hash combiner,
 * string-building shortcuts and a Kotlin reflection type builder.
 */
package webview;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class ClarityUtils {
    /**
     * Types 2 and 4 count as merges; any code outside 1 to 4 reaches throw null, which throws a
     * NullPointerException.
     */
    public static boolean isMergeOperation(int type) {
        if (type == 1) return false;
        if (type == 2) return true;
        if (type == 3) return false;
        if (type == 4) return true;
        throw null;
    }

    /**
     * Types 3 and 4 are tagged; as above, codes outside 1 to 4 throw a NullPointerException.
     */
    public static boolean isTaggedOperation(int type) {
        if (type == 1) return false;
        if (type == 2) return false;
        if (type == 3) return true;
        if (type == 4) return true;
        throw null;
    }

    /**
     * For example, an object whose hashCode is 5, with offset 1 and multiplier 31, gives (5 + 1) *
     * 31 = 186; large values wrap as int arithmetic.
     */
    public static int combineHash(Object list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    // Appends the last value and the closing character, then builds the string.
    public static String appendClose(StringBuilder sb, Object value, Object close) {
        return sb.append(value).append(close).toString();
    }

    /**
     * Builds the Kotlin type rawClass<argumentClass> with an invariant argument, e.g. List<String>
     * for (String.class, List.class).
     */
    public static KType typeAdapterFor(Class argumentClass, Class rawClass) {
        return Reflection.typeOf(rawClass, KTypeProjection.Companion.invariant(Reflection.typeOf(argumentClass)));
    }

    public static String statusName(int code) {
        // Unknown codes return the four-letter string "null", not a null reference.
        return code == 1 ? "OK" : code == 2 ? "BAD_CONFIG" : "null";
    }

    public static String operationTypeName(int type) {
        // Same fallback: codes outside 1 to 4 yield the text "null".
        return type == 1 ? "Overwrite" : type == 2 ? "Merge" : type == 3 ? "AckUserWrite" : type == 4 ? "ListenComplete" : "null";
    }
}
