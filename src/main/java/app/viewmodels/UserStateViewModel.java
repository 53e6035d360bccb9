/*
 * Keeps the given users repository in a public field and fails at construction when it is null.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateViewModel extends BaseViewModel {
    public final UsersRepository usersRepository;

    public UserStateViewModel(UsersRepository usersRepository) {
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

}
