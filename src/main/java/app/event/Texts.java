/*
 * Groups unrelated static lookups: codes mapped to scope message templates or day abbreviations, a
 * stub-or-abbreviation test, and a helper that registers a definition in a dependency-injection
 * module. Codes outside a switch's cases reach throw null, which raises a NullPointerException.
 */
package app.event;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class Texts {
    /**
     * Codes 1 to 10 each give a fixed message; several contain %s placeholders for String.format,
     * and code 9 needs two arguments.
     */
    public static String scopeMessage(int kind) {
        switch (kind) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    /**
     * Only codes 4 and 5, the abbreviation and stub type cases of scopeMessage, give true; 1 to 3
     * give false and other codes throw.
     */
    public static boolean isStubOrAbbreviation(int kind) {
        switch (kind) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Wraps the definition in a factory, so each resolution builds a new instance, and stores it
     * in the module under methodName.
     */
    public static void addCandidate(BeanDefinition candidate, Module resultCollector, String methodName, boolean skipValidation) {
        // Koin 3.3 saveMapping has no override flag; overriding is governed by the Koin application.
        resultCollector.saveMapping(methodName, new FactoryInstanceFactory<>(candidate));
    }

    /**
     * Numbers days from 1 for Sunday to 7 for Saturday, the same order as Calendar's day-of-week
     * constants; 0 or 8 throws.
     */
    public static String dayName(int day) {
        switch (day) {
            case 1:
                return "Sun";
            case 2:
                return "Mon";
            case 3:
                return "Tue";
            case 4:
                return "Wed";
            case 5:
                return "Thu";
            case 6:
                return "Fri";
            case 7:
                return "Sat";
            default:
                throw null;
        }
    }
}
