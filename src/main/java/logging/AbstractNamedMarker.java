/*
 * Fixes toString for named markers to the runtime class name and name, e.g.
 * logging.NopMarker(NOP).
 */
package logging;

/**
 * Base class for {@link fl.b_2} implementations.
 *
 */
public abstract class AbstractNamedMarker extends NamedMarkerBase {

    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        return this.getClass().getName() + "(" + this.getName() + ")";
    }
}
