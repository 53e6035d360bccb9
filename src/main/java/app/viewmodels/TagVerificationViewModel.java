/*
 * Holds the tags repository, preferences and an observable verified-user value that starts null,
 * and launches MyProfileRefreshCoroutine as soon as the view model is constructed.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import com.zalrenia.tags.models.TagVerifiedUser;

import lifecycle.observe.MutableLiveValue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.tagsRepository = tagsRepository;
        this.settings = settings;
        // Null until something sets it, so observers must handle an absent user.
        this.tagVerifiedUserState = new MutableLiveValue<>((TagVerifiedUser) null);

        // Runs from the constructor, so each new instance starts this work exactly once; it is a
        // child of scope and is cancelled with it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyProfileRefreshCoroutine(this, null));
    }

}
