package app.di;

import app.viewmodels.SettingsViewModel;
import app.users.UsersRepository;
import tags.TagsRepository;
import prefs.PreferenceStore;
import settings.Preferences;
import com.example.networking.NetworkRequestExecutor;
import og.y_2;

/**
 * Builds a SettingsViewModel, not a reservations view model; it is registered as a factory, so
 * each lookup gets a new one.
 */
public final class ReservationsViewModelProvider extends og.k_2 implements ng.p_2 {
    public static final ReservationsViewModelProvider INSTANCE = new ReservationsViewModelProvider();

    public ReservationsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // Five unqualified lookups in constructor order; if any of them fails to resolve, the view
        // model is not built.
        return new SettingsViewModel((PreferenceStore) $this$factory.a(null, y_2.a(PreferenceStore.class), null), (UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null), (TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null), (Preferences) $this$factory.a(null, y_2.a(Preferences.class), null), (NetworkRequestExecutor) $this$factory.a(null, y_2.a(NetworkRequestExecutor.class), null));
    }
}
