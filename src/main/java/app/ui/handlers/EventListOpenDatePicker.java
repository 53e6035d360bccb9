/*
 * Click handler that opens a Material date range picker over the event list. It builds the picker,
 * wires its cancel and confirm callbacks back to the fragment, then shows it as a dialog through
 * the fragment's parent fragment manager and returns Unit. Each click builds and shows a new
 * picker instance.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.EventListFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class EventListOpenDatePicker extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventListOpenDatePicker(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View datePickerButton = (View) p1;
        // The view is only null-checked; which button was pressed does not change the picker that
        // opens.
        Intrinsics.checkNotNullParameter(datePickerButton, "it");
        EventListFragment eventListFragment = this.fragment;
        int i = EventListFragment.initialIndex;
        eventListFragment.getClass();
        // A range picker (RangeDateSelector) with default constraints, opening at the current
        // month, titled mtrl_picker_range_header_title, in calendar input mode.
        MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.dateRangePicker().build();
        // The cancel and positive-button listeners point back to the fragment. The positive one is
        // wrapped in DatePickerListenerAdapter.
        EventListCancelListener cancelListener = new EventListCancelListener(eventListFragment);
        materialDatePicker.addOnCancelListener(cancelListener);
        EventListDateSelection positiveListener = new EventListDateSelection(eventListFragment);
        DatePickerListenerAdapter onClickListener = new DatePickerListenerAdapter(positiveListener);
        materialDatePicker.addOnPositiveButtonClickListener(onClickListener);
        // The dialog is added under a tag built from this picker instance's own toString() rather
        // than a fixed string, and in the parent fragment manager rather than the fragment's child
        // manager.
        materialDatePicker.show(eventListFragment.getParentFragmentManager(), materialDatePicker.toString());
        return Unit.INSTANCE;
    }
}
