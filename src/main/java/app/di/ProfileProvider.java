package app.di;

import app.viewmodels.TagsViewModel;
import tags.TagsRepository;
import og.y_2;

/**
 * Factory for TagsViewModel, fed by the unqualified TagsRepository; a new view model is built on
 * every lookup.
 */
public final class ProfileProvider extends og.k_2 implements ng.p_2 {
    public static final ProfileProvider INSTANCE = new ProfileProvider();

    public ProfileProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new TagsViewModel((TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null));
    }
}
