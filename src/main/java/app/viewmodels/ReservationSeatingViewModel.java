/*
 * Holds the event being booked, the reservation and host repositories, and the seating types as an
 * observable result that starts idle. Its two reserve actions launch coroutines in the base scope
 * and report back only through the onError and onSuccess callbacks. reserve passes a slot time and
 * a tag id to its coroutine; reserveWithListeners passes neither.
 */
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

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lifecycle.observe.MutableLiveValue;

public final class ReservationSeatingViewModel extends BaseViewModel {

    /**
     * Null until assigned; the reservation coroutines receive this view model and can read the
     * event from here.
     */
    public Event selectedEvent;
    public final ReservationsRepository reservationsRepository;
    public final HostsRepository hostsRepository;
    /**
     * Starts at the shared idle instance, so observers can tell "not loaded yet" from a real list.
     */
    public final MutableLiveValue<Result<List<SeatingType>, ResponseErrorType.UnknownError>> seatingTypesState;

    public ReservationSeatingViewModel(
            ReservationsRepository reservationsRepository,
            HostsRepository hostsRepository,
            UsersRepository usersRepository) {
        super();
        Intrinsics.checkNotNullParameter(reservationsRepository, "reservationsRepository");
        Intrinsics.checkNotNullParameter(hostsRepository, "hostsRepository");
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");

        this.reservationsRepository = reservationsRepository;
        this.hostsRepository = hostsRepository;
        this.seatingTypesState = new MutableLiveValue<>(Result.EventScreenIdleState.INSTANCE);
    }

    /**
     * Rezervacija slota.
     */
    public final void reserve(
            String note,
            int partySize,
            SeatingType seatingType,
            long slotTime,
            int tagId,
            Function1<? super ResponseErrorType.ReservationError, Unit> onError,
            Function0<Unit> onSuccess) {
        // Arguments are reordered for the coroutine: tagId, seatingType and slotTime come first,
        // then note, partySize, onError and onSuccess. Each call launches a separate child of
        // scope, so double taps start two reservations.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                SlotReservationCoroutineKt.slotReservationCoroutine(this, tagId, seatingType, slotTime, note, partySize, onError, onSuccess, continuation));
    }

    /**
     * Rezervacija s listener callbackovima.
     */
    public final void reserveWithListeners(
            String note,
            int partySize,
            SeatingType seatingType,
            Function1<? super ResponseErrorType.ReservationError, Unit> onError,
            Function0<Unit> onSuccess) {
        // Unlike reserve, no slot time is sent here; the selected event is booked. The same fixed
        // "ANDROID" value is passed.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                ConfirmReservationCoroutineKt.confirmReservationCoroutine(this, seatingType, note, partySize, onError, onSuccess, continuation));
    }
}
