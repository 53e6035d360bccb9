/*
 * Filter value holding one reservable-only flag; two instances are equal exactly when their flags
 * match.
 */
package app.event;

import webview.ClarityUtils;

public final class EventFilterState extends Filter {
    public final boolean showOnlyReservable;

    public EventFilterState(boolean showOnlyReservable) {
        this.showOnlyReservable = showOnlyReservable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventFilterState)) return false;
        EventFilterState that = (EventFilterState) other;
        return showOnlyReservable == that.showOnlyReservable;
    }

    @Override
    public int hashCode() {
        // Hashes true to 1 and false to 0, which is consistent with equals.
        return showOnlyReservable ? 1 : 0;
    }

    @Override
    public String toString() {
        // Starts from the "ReservableFilter(showOnlyReservable=" prefix and hands the flag and
        // closing parenthesis to ClarityUtils.appendClose.
        return ClarityUtils.appendClose(new StringBuilder("ReservableFilter(showOnlyReservable="), showOnlyReservable,
                ')');
    }
}
