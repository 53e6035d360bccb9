package logging;

import java.io.Serializable;

/**
 * Base class for {@link fl.b_2} implementations with a name.
 *
 */
public abstract class NamedMarkerBase implements fl.b_2, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    @Override
    public String getName() {
        // Subclasses that do not override this return null, and readResolve then passes null to
        // the lookup.
        return null;
    }

    /**
     * Replaces a deserialized instance with the one looked up by its name.
     */
    public Object readResolve() {
        // Deserialization yields whatever the lookup returns for the name, in place of the object
        // that was read in.
        return fl.c_2.d(getName());
    }
}
