package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import og.i_2;

/**
 * Keeps only the repository and exposes no observable state of its own.
 */
public final class UsersViewModel extends BaseViewModel {
    public final UsersRepository usersRepository;

    public UsersViewModel(UsersRepository usersRepository) {
        i_2.f(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

}
