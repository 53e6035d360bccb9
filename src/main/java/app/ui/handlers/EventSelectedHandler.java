package app.ui.handlers;

import app.event.Event;
import app.viewmodels.EventListEndReachedCoroutine;
import app.viewmodels.EventListViewModel2;
import com.zalrenia.ski.fragments.EventListFragment;

public final class EventSelectedHandler extends og.k_2 implements ng.l_2 {
    public final EventListFragment fragment;

    public EventSelectedHandler(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object event) {
        Event it = (Event) event;
        og.i_2.f(it, "it");
        EventListFragment this$0 = this.fragment;
        int i = EventListFragment.initialIndex;
        EventListViewModel2 viewModel = this$0.getViewModel();
        viewModel.getClass();
        f.n_2.h0(viewModel.scope, null, 0, new EventListEndReachedCoroutine(viewModel, it, null), 3);
        return cg.x_2.a;
    }
}
