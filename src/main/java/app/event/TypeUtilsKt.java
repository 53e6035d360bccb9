/*
 * Small static helpers for kind codes, null checks, encoder setup, arithmetic and hash steps.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class TypeUtilsKt {
    public static boolean isSpecialKind(int kind) {
        // True only for codes 4 and 6.
        return kind != 6 ? kind == 4 : true;
    }

    public static CompositeEncoder requireSubtype(Encoder typeContext, SerialDescriptor type, String typeMessage, SerialDescriptor subtype, String subtypeMessage) {
        // Begins the structure first, then checks the result and the subtype, using each message
        // as the name in the null error.
        CompositeEncoder result = typeContext.beginStructure(type);
        Intrinsics.checkNotNullParameter(result, typeMessage);
        Intrinsics.checkNotNullParameter(subtype, subtypeMessage);
        return result;
    }

    public static void requireNonNullParam(int value, String name) {
        // Treats zero as the null case and throws with the name in the message.
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static String flexibilityName(int kind) {
        // Codes 1 to 3 map to names; any other code returns the text null, not a null reference.
        return kind != 1 ? (kind != 2 ? (kind != 3 ? "null" : "FLEXIBLE_LOWER_BOUND") : "FLEXIBLE_UPPER_BOUND") : "INFLEXIBLE";
    }

    public static String varianceName(int kind) {
        return kind != 1 ? (kind != 2 ? (kind != 3 ? "null" : "OUT") : "IN") : "INVARIANT";
    }

    public static float scaleAndOffset(float value, float offset, float scale, float base) {
        // Value 10, offset 2, scale 3 and base 1 give (10 - 2) * 3 + 1 = 25.
        return (value - offset) * scale + base;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so this is (value + hash) * multiplier;
        // Event.hashCode calls it with 31.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return (new StringBuilder()).append(first).append(second);
    }
}
