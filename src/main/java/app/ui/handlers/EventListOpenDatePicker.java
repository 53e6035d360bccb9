package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventListFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.datepicker.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

/**
 * Builds and shows a MaterialDatePicker for the event list. Selection, cancel and dismiss all
 * report back to the fragment.
 */
public final class EventListOpenDatePicker extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventListOpenDatePicker(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View datePickerButton = (View) p1;
        Intrinsics.checkNotNullParameter(datePickerButton, "it");
        EventListFragment eventListFragment = this.fragment;
        eventListFragment.getClass();
        e0_2 dateSelector = new e0_2();
        CalendarConstraints calendarConstraints = new CalendarConstraints.Builder().build();
        // Chooses the month the calendar opens at, but only when none was set. It uses the first
        // entry of S() if that lies between start and end, otherwise the current month if in
        // range, otherwise start.
        if (calendarConstraints.openAt == null) {
            long start = calendarConstraints.start.timeInMillis;
            long end = calendarConstraints.end.timeInMillis;
            long selectedDay;
            Month month;
            if (!dateSelector.S().isEmpty() && (selectedDay = (Long) dateSelector.S().iterator().next()) >= start && selectedDay <= end) {
                month = Month.create(selectedDay);
            } else {
                Calendar calendarNow = UtcDates.d();
                // Calendar field 5 is DAY_OF_MONTH, so a date on the 17th becomes the 1st of the
                // same month.
                calendarNow.set(5, 1);
                Calendar first = UtcDates.c(calendarNow);
                first.get(2);
                first.get(1);
                first.getMaximum(7);
                first.getActualMaximum(5);
                long timeInMillis = first.getTimeInMillis();
                // Falls back to start when the first of this month lies outside the constraints.
                month = Month.create(start <= timeInMillis && timeInMillis <= end ? timeInMillis : start);
            }
            calendarConstraints.openAt = month;
        }
        MaterialDatePicker materialDatePicker = new MaterialDatePicker<>();
        Bundle bundle = new Bundle();
        // These are the picker's argument keys. Theme 0 adds no override theme, a null title text
        // lets the title resource id apply, and input mode 0 opens in calendar mode.
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title);
        bundle.putCharSequence("TITLE_TEXT_KEY", null);
        bundle.putInt("INPUT_MODE_KEY", 0);
        materialDatePicker.l0(bundle);
        // The cancel, dismiss and positive-button listeners all point back to the fragment. The
        // positive one is wrapped in DatePickerListenerAdapter.
        EventListCancelListener cancelListener = new EventListCancelListener(eventListFragment);
        materialDatePicker.P0.add(cancelListener);
        EventListViewModel dismissListener = new EventListViewModel(1, eventListFragment);
        materialDatePicker.O0.add(dismissListener);
        EventListDateSelection positiveListener = new EventListDateSelection(eventListFragment);
        DatePickerListenerAdapter onClickListener = new DatePickerListenerAdapter(positiveListener);
        materialDatePicker.N0.add(onClickListener);
        materialDatePicker.s0(eventListFragment.r(), materialDatePicker.toString());
        return Unit.INSTANCE;
    }
}
