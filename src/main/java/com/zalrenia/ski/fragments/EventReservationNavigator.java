/*
 * Opens the reserve-now screen for the fragment's current event after hiding the loading dialog.
 * It is a reference to the fragment's openReservationFragment with no arguments, so invoke casts
 * the bound receiver back to EventFragment.
 */
package com.zalrenia.ski.fragments;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavController;

import app.event.Event;

import com.zalrenia.ski.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventReservationNavigator extends FunctionReferenceImpl implements Function0 {
    public EventReservationNavigator(EventFragment eventFragment) {
        super(0, eventFragment, EventFragment.class, "openReservationFragment", "openReservationFragment()V", 0);
    }

    @Override
    public final Object invoke() {
        EventFragment fragment = (EventFragment) this.receiver;
        int i = EventFragment.defaultFlag;
        fragment.hideLoading();
        NavController findNavController = FragmentKt.findNavController(fragment);
        Pair[] pairArr = new Pair[1];
        Event event = fragment.event;
        // The event must be set before invoke; if it is null an uninitialised-property exception
        // is thrown and nothing is navigated, though loading has already been hidden.
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        // The event goes under arg_event, the same key the additional-information flow uses when
        // it passes an event on.
        pairArr[0] = new Pair<>("arg_event", event);
        findNavController.navigate(R.id.action_event_fragment_to_reserve_now_fragment, BundleKt.bundleOf(pairArr), null);
        return Unit.INSTANCE;
    }
}
