package app.di;

import app.viewmodels.UsersViewModel;
import app.users.UsersRepository;
import og.y_2;

/**
 * Builds a UsersViewModel despite its name, from the unqualified UsersRepository, as a new
 * instance per lookup.
 */
public final class CategoriesProvider extends og.k_2 implements ng.p_2 {
    public static final CategoriesProvider INSTANCE = new CategoriesProvider();

    public CategoriesProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new UsersViewModel((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null));
    }
}
