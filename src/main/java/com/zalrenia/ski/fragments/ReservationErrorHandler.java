/*
 * Packages ReservationDetailsFragment's showErrorDialog as a one-argument Kotlin function bound to
 * one fragment. invoke casts its argument to a ReservationError, and handle passes the fragment
 * and the error to the static showErrorDialog.
 */
package com.zalrenia.ski.fragments;

import kotlin.Unit;

import com.example.networking.ResponseErrorType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReservationErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ReservationErrorHandler(ReservationDetailsFragment reservationDetailsFragment) {
        super(1, reservationDetailsFragment, ReservationDetailsFragment.class, "showErrorDialog", "showErrorDialog(Lcom/example/networking/ResponseErrorType$ReservationError;)V", 0);
    }

    public final void handle(ResponseErrorType.ReservationError reservationError) {
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) super.receiver;
        ReservationDetailsFragment.showErrorDialog(reservationDetailsFragment, reservationError);
    }

    @Override
    public Object invoke(Object reservationError) {
        // An argument of any other type throws ClassCastException before any dialog is shown.
        handle((ResponseErrorType.ReservationError) reservationError);
        return Unit.INSTANCE;
    }
}
