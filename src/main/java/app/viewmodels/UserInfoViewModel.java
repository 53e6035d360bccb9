package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import og.i_2;

/**
 * Holds only the repository reference and derives no state from it here.
 */
public final class UserInfoViewModel extends BaseViewModel {
    public final UsersRepository usersRepository;

    public UserInfoViewModel(UsersRepository usersRepository) {
        i_2.f(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

}
