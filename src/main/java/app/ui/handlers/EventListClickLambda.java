/*
 * Click callback for the event list screen: whichever view was clicked, it sets the view model's
 * date and time filter to a new Today range created with 0.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import app.event.DateRange;
import com.zalrenia.ski.fragments.EventListFragment;

public final class EventListClickLambda extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventListClickLambda(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        // The clicked view must not be null, but it is not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        EventListFragment this$0 = this.fragment;
        int i = EventListFragment.initialIndex;
        this$0.getViewModel().setDateAndTimeFilter(new DateRange.Today(0));
        return Unit.INSTANCE;
    }
}
