package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import og.i_2;

/**
 * Holds only the repository reference and exposes no observable state.
 */
public final class UserStateViewModel extends BaseViewModel {
    public final UsersRepository usersRepository;

    public UserStateViewModel(UsersRepository usersRepository) {
        i_2.f(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

}
