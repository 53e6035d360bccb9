/*
 * Pairs a reservation with the check-in button state shown for it, as an immutable value with
 * field-based equals, hashCode and toString.
 */
package app.viewmodels;

import com.zalrenia.common.Reservation;

import kotlin.jvm.internal.Intrinsics;

import webview.ClarityUtils;

public final class ReservationDetailsModel {
    public final Reservation reservation;
    public final EventCheckInState checkInButtonState;

    /**
     * Neither argument is null-checked: equals tolerates null fields through areEqual, but
     * hashCode calls hashCode on both fields and throws a NullPointerException if either is null.
     */
    public ReservationDetailsModel(Reservation reservation, EventCheckInState checkInButtonState) {
        this.reservation = reservation;
        this.checkInButtonState = checkInButtonState;
    }

    @Override
    public String toString() {
        StringBuilder sb = ClarityUtils.newBuilder("ReservationDetailsModel(reservation=");
        sb.append(this.reservation);
        sb.append(", checkInButtonState=");
        sb.append(this.checkInButtonState);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Example: a reservation hash of 4 and a state hash of 9 give 4*31 + 9 = 133.
        int hash = this.reservation.hashCode() * 31;
        return hash + this.checkInButtonState.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReservationDetailsModel)) {
            return false;
        }
        ReservationDetailsModel object2 = (ReservationDetailsModel) object;
        if (!Intrinsics.areEqual(this.reservation, object2.reservation)) {
            return false;
        }
        if (Intrinsics.areEqual(this.checkInButtonState, object2.checkInButtonState)) {
            return true;
        }
        return false;
    }

    /**
     * Mutable holder for the same two values; both fields stay null until assigned.
     */
    public static final class Builder {
        public Reservation reservation;
        public EventCheckInState checkInButtonState;
    }
}
