/*
 * Wraps ReservationDetailsFragment.leaveScreen as a no-argument Kotlin function bound to one
 * fragment instance. invoke delegates to run, which calls leaveScreen on that stored receiver and
 * then returns Unit.
 */
package com.zalrenia.ski.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LeaveScreenAction extends FunctionReferenceImpl implements Function0 {
    public LeaveScreenAction(ReservationDetailsFragment reservationDetailsFragment) {
        super(0, reservationDetailsFragment, ReservationDetailsFragment.class, "leaveScreen", "leaveScreen()V", 0);
    }

    public final void run() {
        // The receiver is the fragment given to the constructor, so this cast always matches.
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) this.receiver;
        reservationDetailsFragment.leaveScreen();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
