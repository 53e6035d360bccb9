package app.di;

import app.users.UsersRepository;
import og.y_2;
import prefs.PreferenceStore;
import garvevio.FavoritesRepository;

/**
 * Factory for FavoritesRepository; each call builds a new one.
 */
public final class FavoritesRepositoryProvider extends og.k_2 implements ng.p_2 {
    public static final FavoritesRepositoryProvider INSTANCE = new FavoritesRepositoryProvider();

    public FavoritesRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // UsersRepository is resolved first, then PreferenceStore, in constructor order; the
        // PreferenceStore is the module's shared single.
        return new FavoritesRepository((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null), (PreferenceStore) $this$factory.a(null, y_2.a(PreferenceStore.class), null));
    }
}
