package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import og.i_2;

/**
 * Keeps only the repository reference; no observable state is created here.
 */
public final class UserDataViewModel extends BaseViewModel {

    public final UsersRepository usersRepository;

    public UserDataViewModel(UsersRepository usersRepository) {
        super();
        i_2.f(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }
}
