package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

import prefs.ConfigFactory;

public final class UserNameViewModel extends BaseViewModel {

    public final UsersRepository usersRepository;
    public final MutableLiveValue userNameState;

    public UserNameViewModel(UsersRepository usersRepository) {
        super();
        i_2.f(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
        // Mirrors eventFlow inside scope and reads an empty string until the flow first emits.
        this.userNameState = ConfigFactory.toLiveValue(usersRepository.eventFlow, this.scope, "");
    }
}
