/*
 * Resets the event list's filtering in response to a click. It clears the category and tag
 * adapters, pushes default filter values into the view model, and then returns the filter bar's
 * indicators, labels and date radio group to their unselected look. The view-model state is reset
 * before the binding is checked, so even a missing binding leaves the filters already cleared when
 * the exception is thrown.
 */
package com.zalrenia.ski.fragments;

import android.view.View;

import app.databinding.FilterBindingBase;
import app.event.CategoriesFilter;
import app.event.DateRange;
import app.event.EventFilter;
import app.event.EventFilterState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListResetHandler extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventListResetHandler(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The click argument must be a non-null View; all of the reset acts on the fragment, not
        // on that view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EventListFragment eventListFragment = this.fragment;
        eventListFragment.categoryAdapter.uncheckAll();
        eventListFragment.tagsAdapter.clearSelection();
        // Defaults pushed to the view model: reservable off, an empty category set, the all-events
        // kind and no date range.
        eventListFragment.getViewModel().setReservableFilter(new EventFilterState(false));
        eventListFragment.getViewModel().setCategoriesFilter(new CategoriesFilter(EmptySet.INSTANCE));
        eventListFragment.getViewModel().setEventKindFilter(EventFilter.AllFilter.INSTANCE);
        eventListFragment.getViewModel().setDateAndTimeFilter(new DateRange.None(0));
        FilterBindingBase filterBindingBase = eventListFragment.binding;
        if (filterBindingBase != null) {
            View view2 = filterBindingBase.categoryTabIndicator;
            Intrinsics.checkNotNullExpressionValue(view2, "categoryTabIndicator");
            // 8 is View.GONE; each tab's selection indicator is removed from the layout, not only
            // made invisible.
            view2.setVisibility(8);
            View view3 = filterBindingBase.dateTabIndicator;
            Intrinsics.checkNotNullExpressionValue(view3, "dateTabIndicator");
            view3.setVisibility(8);
            View view4 = filterBindingBase.myReservationsTabIndicator;
            Intrinsics.checkNotNullExpressionValue(view4, "myReservationsTabIndicator");
            view4.setVisibility(8);
            filterBindingBase.dateLabel.setActivated(false);
            filterBindingBase.titleView.setActivated(false);
            filterBindingBase.myReservationsTab.setActivated(false);
            // clearCheck leaves no date option selected in the radio group.
            filterBindingBase.dateFilterView.binding.radioGroup.clearCheck();
            return Unit.INSTANCE;
        }
        // Reached only when the binding has not been set; this call throws an
        // uninitialised-property exception, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
