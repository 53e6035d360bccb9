package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import com.zalrenia.tags.models.TagVerifiedUser;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

import prefs.PreferenceStore;

import tags.TagsRepository;

public final class TagVerificationViewModel extends BaseViewModel {
    public final TagsRepository tagsRepository;
    public final PreferenceStore settings;
    public final MutableLiveValue<TagVerifiedUser> tagVerifiedUserState;

    public TagVerificationViewModel(
        UsersRepository usersRepository,
        TagsRepository tagsRepository,
        PreferenceStore settings) {
        i_2.f(usersRepository, "usersRepository");
        i_2.f(tagsRepository, "tagsRepository");
        i_2.f(settings, "settings");
        this.tagsRepository = tagsRepository;
        this.settings = settings;
        // Starts as null until a verified user is posted, so observers must accept null.
        this.tagVerifiedUserState = new MutableLiveValue<>((TagVerifiedUser) null);

        // The profile refresh starts as soon as the model is built and runs inside scope.
        f.n_2.h0(this.scope, null, 0, new MyProfileRefreshCoroutine(this, null), 3);
    }

}
