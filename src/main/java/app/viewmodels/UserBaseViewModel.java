package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import og.i_2;

/**
 * Adds no state to BaseViewModel; only the constructor argument is checked.
 */
public final class UserBaseViewModel extends BaseViewModel {
    public UserBaseViewModel(UsersRepository usersRepository) {
        i_2.f(usersRepository, "usersRepository");
    }
}
