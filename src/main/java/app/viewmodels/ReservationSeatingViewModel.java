package app.viewmodels;

import app.event.Event;
import app.event.Result;

import app.users.UsersRepository;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;
import com.zalrenia.events.HostsRepository;
import com.zalrenia.events.ReservationsRepository;
import com.zalrenia.events.SeatingType;

import java.util.List;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

import reservation.ReservationErrorListener;
import reservation.ReservationSuccessListener;

public final class ReservationSeatingViewModel extends BaseViewModel {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Event selectedEvent;
    public final ReservationsRepository reservationsRepository;
    public final HostsRepository hostsRepository;
    public final MutableLiveValue<Result<List<SeatingType>, ResponseErrorType.UnknownError>> seatingTypesState;

    public ReservationSeatingViewModel(
            ReservationsRepository reservationsRepository,
            HostsRepository hostsRepository,
            UsersRepository usersRepository) {
        super();
        i_2.f(reservationsRepository, "reservationsRepository");
        i_2.f(hostsRepository, "hostsRepository");
        i_2.f(usersRepository, "usersRepository");

        this.reservationsRepository = reservationsRepository;
        this.hostsRepository = hostsRepository;
        this.seatingTypesState = new MutableLiveValue<>(Result.EventScreenIdleState.INSTANCE);
    }

    /**
     * Rezervacija slota.
     */
    public final void reserve(
            String phone,
            int slotId,
            SeatingType seatingType,
            long totalPrice,
            int guests,
            ReservationSuccessListener onSuccess,
            ReservationErrorListener onError) {
        // Returns at once. The outcome arrives only through the listeners passed in, and "ANDROID"
        // is sent as a fixed platform value.
        f.n_2.h0(this.scope, null, 0, new SlotReservationCoroutine(
                this, slotId, seatingType, totalPrice, phone, guests, "ANDROID", onSuccess, onError, null), 3);
    }

    /**
     * Rezervacija s listener callbackovima.
     */
    public final void reserveWithListeners(
            String phone,
            int slotId,
            SeatingType seatingType,
            ng.l_2 onSuccess,
            ng.a_2 onError) {
        // Unlike reserve, no price or guest count is sent here. The same fixed "ANDROID" value is
        // passed.
        f.n_2.h0(this.scope, null, 0, new ConfirmReservationCoroutine(
                this, seatingType, phone, slotId, "ANDROID", onSuccess, onError, null), 3);
    }
}
