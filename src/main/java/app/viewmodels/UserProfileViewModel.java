/*
 * Exposes the user's state as an observable value built from the repository's getUserState stream
 * in this view model's scope, with the idle result passed as the initial value.
 */
package app.viewmodels;

import app.event.Result;

import app.users.UsersRepository;

import base.BaseViewModel;

import lifecycle.observe.MutableLiveValue;
import lifecycle.observe.ObserveKt;

import kotlin.jvm.internal.Intrinsics;
import prefs.ConfigFactory;


public final class UserProfileViewModel extends BaseViewModel {

    public final UsersRepository usersRepository;
    public final MutableLiveValue userState;

    public UserProfileViewModel(UsersRepository usersRepository) {
        super();
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
        // Declared with a raw type, so readers must cast the value to the result type they expect.
        this.userState = ObserveKt.observe(usersRepository.getUserState(), this.scope, Result.EventScreenIdleState.INSTANCE);
    }
}
