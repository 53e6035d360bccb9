package app.di;

import app.viewmodels.FallbackViewModel;

/**
 * Builds a FallbackViewModel with no dependencies; neither receiver nor parameters feed into it.
 */
public final class AnalyticsProvider extends og.k_2 implements ng.p_2 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public AnalyticsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new FallbackViewModel();
    }
}
