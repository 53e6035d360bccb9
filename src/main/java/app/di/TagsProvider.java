package app.di;

import app.viewmodels.UserNameViewModel;
import app.users.UsersRepository;
import og.y_2;

/**
 * Builds a UserNameViewModel, not anything about tags, from UsersRepository; a new one per lookup.
 */
public final class TagsProvider extends og.k_2 implements ng.p_2 {
    public static final TagsProvider INSTANCE = new TagsProvider();

    public TagsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new UserNameViewModel((UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null));
    }
}
