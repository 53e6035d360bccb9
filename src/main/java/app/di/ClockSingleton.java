package app.di;

/**
 * Backs the eventListSelectedCategories single with the same call ClockProvider makes for
 * editProfileAction.
 */
public final class ClockSingleton extends og.k_2 implements ng.p_2 {
    public static final ClockSingleton INSTANCE = new ClockSingleton();

    public ClockSingleton() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$single = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$single, "\u0024this\u0024single");
        og.i_2.f(it, "it");
        return og.b0_2.d(0, 0, 7);
    }
}
