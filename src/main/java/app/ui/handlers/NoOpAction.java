package app.ui.handlers;

/**
 * Zero-argument action with no effect; use the shared INSTANCE.
 */
public final class NoOpAction extends og.k_2 implements ng.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cg.x_2.a;
    }
}
