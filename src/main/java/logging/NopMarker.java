/*
 * Marker whose calls do nothing, shared as one instance that reports the name NOP.
 */
package logging;

/**
 * This marker has no effects.
 *
 */
public final class NopMarker extends AbstractNamedMarker {
    /**
     * Shared instance.
     */
    public static final NopMarker INSTANCE = new NopMarker();

    @Override
    public final void a() {
        // No-op.
    }

    @Override
    public final void b(String s) {
        // No-op.
    }

    @Override
    public final String getName() {
        // Fixed name that readResolve passes on after deserialization.
        return "NOP";
    }

    private static final long serialVersionUID = -517220405410904473L;
}
