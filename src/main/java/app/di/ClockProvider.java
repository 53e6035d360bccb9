package app.di;

/**
 * Backs the editProfileAction single; ClockSingleton runs the same call for the other ij.q_2
 * binding.
 */
public final class ClockProvider extends og.k_2 implements ng.p_2 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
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
