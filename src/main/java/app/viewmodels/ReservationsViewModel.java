/*
 * Exposes the user's reservations as an observable value. ObserveKt.observe builds it from the
 * repository's observeUserReservations stream, in this view model's scope, with the idle result
 * passed as its initial value. checkReservations lets the screen start a reload.
 */
package app.viewmodels;

import app.event.Result;

import base.BaseViewModel;

import com.zalrenia.events.ReservationsRepository;

import lifecycle.observe.MutableLiveValue;
import lifecycle.observe.ObserveKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prefs.ConfigFactory;


public final class ReservationsViewModel extends BaseViewModel {
    public final ReservationsRepository reservationsRepository;
    /**
     * Declared with a raw type, so its value type is unchecked and readers must cast what they
     * get.
     */
    public MutableLiveValue reservationsState;

    public ReservationsViewModel(ReservationsRepository reservationsRepository) {
        Intrinsics.checkNotNullParameter(reservationsRepository, "reservationsRepository");
        this.reservationsRepository = reservationsRepository;
        Result.EventScreenIdleState eventScreenIdleState = Result.EventScreenIdleState.INSTANCE;
        this.reservationsState = ObserveKt.observe(reservationsRepository.observeUserReservations(), scope, eventScreenIdleState);
    }

    /**
     * Loads the user's reservations into reservationsState.
     */
    public final void checkReservations() {
        // Returns at once; the coroutine receives this view model and runs as a child of scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckReservationsCoroutine(this, null));
    }

}
