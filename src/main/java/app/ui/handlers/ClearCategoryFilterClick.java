/*
 * Click handler that resets the event list's date-and-time filter to DateRange.None through the
 * fragment's view model and then unchecks the date filter's radio group, so the stored filter and
 * the visible selection agree. It holds the event list fragment and its filter binding, takes the
 * clicked view as its only argument and returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.EventListFragment;

import kotlin.Unit;
import app.databinding.FilterBindingBase;
import app.event.DateRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCategoryFilterClick extends Lambda implements Function1 {
    public final FilterBindingBase $binding;
    public final EventListFragment fragment;

    public ClearCategoryFilterClick(EventListFragment eventListFragment, FilterBindingBase filterBindingBase) {
        super(1);
        this.fragment = eventListFragment;
        this.$binding = filterBindingBase;
    }

    @Override
    public final Object invoke(Object p1) {
        View clearFiltersView = (View) p1;
        // The clicked view is only null-checked; the reset is the same whichever view fired it.
        Intrinsics.checkNotNullParameter(clearFiltersView, "it");
        EventListFragment eventListFragment = this.fragment;
        int i = EventListFragment.initialIndex;
        eventListFragment.getViewModel().setDateAndTimeFilter(new DateRange.None(0));
        // Unchecking comes after the filter update, so any checked-change listener on the group
        // sees id -1 while the filter is already None.
        this.$binding.dateFilterView.binding.radioGroup.clearCheck();
        return Unit.INSTANCE;
    }
}
