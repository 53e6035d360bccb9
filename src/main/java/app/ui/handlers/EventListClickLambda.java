package app.ui.handlers;

import android.view.View;

import app.event.DateRange;
import com.zalrenia.ski.fragments.EventListFragment;

public final class EventListClickLambda extends og.k_2 implements ng.l_2 {
    public final EventListFragment fragment;

    public EventListClickLambda(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        og.i_2.f(it, "it");
        EventListFragment this$0 = this.fragment;
        int i = EventListFragment.initialIndex;
        this$0.getViewModel().setDateAndTimeFilter(new DateRange.Today(0));
        return cg.x_2.a;
    }
}
