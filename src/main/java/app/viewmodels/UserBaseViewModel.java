/*
 * Requires a non-null users repository at construction and holds no fields.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserBaseViewModel extends BaseViewModel {
    public UserBaseViewModel(UsersRepository usersRepository) {
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
    }
}
