package com.zalrenia.ski.fragments;

import cg.Unit;

import ng.Function0;

import og.FunctionReferenceImpl;

/**
 * Zero-argument callback bound to a ReservationDetailsFragment. Each invoke calls leaveScreen on
 * it and returns Unit.
 */
public final class LeaveScreenAction extends FunctionReferenceImpl implements Function0 {
    public LeaveScreenAction(ReservationDetailsFragment reservationDetailsFragment) {
        super(0, reservationDetailsFragment, ReservationDetailsFragment.class, "leaveScreen", "leaveScreen()V");
    }

    public final void run() {
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) super.A;
        reservationDetailsFragment.leaveScreen();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }
}
