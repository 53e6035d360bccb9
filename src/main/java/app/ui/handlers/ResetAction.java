package app.ui.handlers;

/**
 * Zero-argument action with no effect; use the shared INSTANCE.
 */
public final class ResetAction extends og.k_2 implements ng.a_2 {

    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cg.x_2.a;
    }
}
