package app.di;

import app.viewmodels.PlaceholderViewModel;

/**
 * Builds a PlaceholderViewModel with no dependencies, so nothing is resolved from the receiver.
 */
public final class StatsProvider extends og.k_2 implements ng.p_2 {
    public static final StatsProvider INSTANCE = new StatsProvider();

    public StatsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new PlaceholderViewModel();
    }
}
