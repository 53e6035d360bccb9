/*
 * Adapts a Kotlin function to the date picker's positive-button listener, so the picker's
 * selection is passed to the event list's date-selection function.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zalrenia.ski.fragments.EventListFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerListenerAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public DatePickerListenerAdapter(EventListDateSelection function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        int eventListInit = EventListFragment.INIT_MARKER;
        Function1 action = this.function;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        // The selection is passed on untyped, so the function must accept whatever object the
        // picker delivers.
        action.invoke(selection);
    }
}
