package app.viewmodels;

import app.event.Result;

import base.BaseViewModel;

import com.zalrenia.events.ReservationsRepository;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

import prefs.ConfigFactory;

public final class ReservationsViewModel extends BaseViewModel {
    public final ReservationsRepository reservationsRepository;
    public MutableLiveValue reservationsState;

    public ReservationsViewModel(ReservationsRepository reservationsRepository) {
        i_2.f(reservationsRepository, "reservationsRepository");
        this.reservationsRepository = reservationsRepository;
        Result.EventScreenIdleState eventScreenIdleState = Result.EventScreenIdleState.INSTANCE;
        // Reservations are observed inside scope from construction on. Observers see the idle
        // state until the repository flow first emits.
        this.reservationsState = ConfigFactory.toLiveValue(reservationsRepository.observeUserReservations(), scope, eventScreenIdleState);
    }

}
