/*
 * Holds a users repository for callers to reach; construction fails immediately when the
 * repository is null.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataViewModel extends BaseViewModel {

    public final UsersRepository usersRepository;

    public UserDataViewModel(UsersRepository usersRepository) {
        super();
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }
}
