package app.di;

import app.viewmodels.TagVerificationViewModel;
import app.users.UsersRepository;
import tags.TagsRepository;
import prefs.PreferenceStore;
import og.y_2;

/**
 * Builds a TagVerificationViewModel, not anything photo related, as a new instance per lookup.
 */
public final class PhotoProvider extends og.k_2 implements ng.p_2 {
    public static final PhotoProvider INSTANCE = new PhotoProvider();

    public PhotoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // PreferenceStore here is the module's single, the same one SettingsViewModel and
        // FavoritesRepository get.
        return new TagVerificationViewModel((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null), (TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null), (PreferenceStore) $this$factory.a(null, y_2.a(PreferenceStore.class), null));
    }
}
