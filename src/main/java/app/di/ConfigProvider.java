package app.di;

import app.viewmodels.NotificationsViewModel;
import app.users.UsersRepository;
import og.y_2;

/**
 * Builds a NotificationsViewModel as a single, so one instance, fed by UsersRepository, is shared
 * by every lookup.
 */
public final class ConfigProvider extends og.k_2 implements ng.p_2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$single = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$single, "\u0024this\u0024single");
        og.i_2.f(it, "it");
        return new NotificationsViewModel((UsersRepository) $this$single.a(null, y_2.a(UsersRepository.class), null));
    }
}
