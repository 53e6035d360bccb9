package app.ui.handlers;

public final class EmptyUnitAction extends og.k_2 implements ng.a_2 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cg.x_2.a;
    }
}
