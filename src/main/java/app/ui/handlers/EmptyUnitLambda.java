package app.ui.handlers;

public final class EmptyUnitLambda extends og.k_2 implements ng.a_2 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cg.x_2.a;
    }
}
