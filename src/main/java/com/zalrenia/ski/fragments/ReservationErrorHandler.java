package com.zalrenia.ski.fragments;

import cg.Unit;

import com.example.networking.ResponseErrorType;

import ng.Function1;

import og.FunctionReferenceImpl;

/**
 * One-argument callback that hands the error, together with the bound fragment, to the static
 * showErrorDialog.
 */
public final class ReservationErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ReservationErrorHandler(ReservationDetailsFragment reservationDetailsFragment) {
        super(1, reservationDetailsFragment, ReservationDetailsFragment.class, "showErrorDialog", "showErrorDialog(Lcom/example/networking/ResponseErrorType$ReservationError;)V");
    }

    public final void handle(ResponseErrorType.ReservationError reservationError) {
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) super.A;
        ReservationDetailsFragment.showErrorDialog(reservationDetailsFragment, reservationError);
    }

    @Override
    public Object invoke(Object reservationError) {
        // An argument that is not a ReservationError throws ClassCastException; a null passes
        // straight through.
        handle((ResponseErrorType.ReservationError) reservationError);
        return Unit.a;
    }
}
