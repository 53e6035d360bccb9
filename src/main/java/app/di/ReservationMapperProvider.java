package app.di;

import app.viewmodels.UserBaseViewModel;
import app.users.UsersRepository;
import og.y_2;

/**
 * Despite its name, builds a UserBaseViewModel, the type ModuleDefinition binds it to, as a new
 * instance on every lookup.
 */
public final class ReservationMapperProvider extends og.k_2 implements ng.p_2 {
    public static final ReservationMapperProvider INSTANCE = new ReservationMapperProvider();

    public ReservationMapperProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new UserBaseViewModel((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null));
    }
}
