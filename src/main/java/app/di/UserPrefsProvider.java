package app.di;

import prefs.ConfigFactory;

/**
 * Registered as a single, so ConfigFactory.l() is called once and its result is shared as the
 * PreferenceStore.
 */
public final class UserPrefsProvider extends og.k_2 implements ng.p_2 {
    public static final UserPrefsProvider INSTANCE = new UserPrefsProvider();

    public UserPrefsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$single = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$single, "\u0024this\u0024single");
        og.i_2.f(it, "it");
        return ConfigFactory.l();
    }
}
