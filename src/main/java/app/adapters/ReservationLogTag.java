package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fixed tag string that setClickListener receives along with the reservation click
 * listener.
 */
public final class ReservationLogTag extends Lambda implements Function0 {

    public static final ReservationLogTag INSTANCE = new ReservationLogTag();

    public ReservationLogTag() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "reservationAdapter:}";
    }
}
