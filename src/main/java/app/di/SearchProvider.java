package app.di;

import app.viewmodels.UserDataViewModel;
import app.users.UsersRepository;
import og.y_2;

/**
 * Builds a UserDataViewModel from UsersRepository despite its name; SearchViewModel comes from
 * ReservationsProvider instead.
 */
public final class SearchProvider extends og.k_2 implements ng.p_2 {
    public static final SearchProvider INSTANCE = new SearchProvider();

    public SearchProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new UserDataViewModel((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null));
    }
}
