package app.ui.handlers;

import androidx.core.util.Pair;

import com.zalrenia.ski.fragments.EventListFragment;

import app.event.DateRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The date picker's chosen range (first and last day, in UTC milliseconds) becomes the event
 * list's custom date filter.
 */
public final class EventListDateSelection extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventListDateSelection(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Pair<Long, Long> selection = (Pair<Long, Long>) p1;
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.fragment.getViewModel().setDateAndTimeFilter(new DateRange.Custom("CUSTOM", selection.first, selection.second));
        return Unit.INSTANCE;
    }
}
