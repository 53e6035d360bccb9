/*
 * Abstract Filter subtype whose only shown case is the stateless AllFilter singleton.
 */
package app.event;

public abstract class EventFilter extends Filter {

    public static final class AllFilter extends EventFilter {
        public static final AllFilter INSTANCE = new AllFilter();
    }
}
