package app.di;

import app.viewmodels.EmptyStateViewModel;

/**
 * Builds an EmptyStateViewModel with no dependencies; the receiver and parameters do not feed into
 * it.
 */
public final class SessionProvider extends og.k_2 implements ng.p_2 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new EmptyStateViewModel();
    }
}
