/*
 * Click handler that sets the event list's date-and-time filter to DateRange.Soon through the
 * fragment's view model and returns Unit. Unlike the None reset, it leaves the date filter's radio
 * group untouched, so the visible selection is whatever it was before.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.EventListFragment;

import kotlin.Unit;
import app.event.DateRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearDateFilterClick extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public ClearDateFilterClick(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View clearFiltersView = (View) p1;
        // The clicked view is only null-checked; the filter chosen never depends on which view
        // fired.
        Intrinsics.checkNotNullParameter(clearFiltersView, "it");
        EventListFragment eventListFragment = this.fragment;
        int i = EventListFragment.initialIndex;
        eventListFragment.getViewModel().setDateAndTimeFilter(new DateRange.Soon(0));
        return Unit.INSTANCE;
    }
}
