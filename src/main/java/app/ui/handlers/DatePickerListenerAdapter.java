package app.ui.handlers;

import com.zalrenia.ski.fragments.EventListFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Passes the picker's positive-button selection unchanged to the wrapped function.
 */
public final class DatePickerListenerAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final ng.l_2 function;

    /**
     * Only accepts a DateSelectionAction, although the field is held as the general function type.
     */
    public DatePickerListenerAdapter(DateSelectionAction function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        ng.l_2 action = this.function;
        int eventListInit = EventListFragment.INIT_MARKER;
        og.i_2.f(action, "$tmp0");
        action.invoke(selection);
    }
}
