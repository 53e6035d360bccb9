package app.ui.handlers;

import com.zalrenia.ski.fragments.EventListFragment;

import app.map.EventListItem;

public final class EventListSelectionCallback implements s7.a_2.b_2 {

    public final EventListFragment fragment;

    public EventListSelectionCallback(EventListFragment eventListFragment) {
        this.fragment = eventListFragment;
    }

    @Override
    public final void a() {
        EventListFragment fragment = this.fragment;
        int i = EventListFragment.initialIndex;
        og.i_2.f(fragment, "this$0");
        mb.c_2<EventListItem> manager = fragment.clusterManager;
        // clusterManager must be set before this callback fires. If it is null, execution stops
        // here before a() is called.
        og.i_2.c(manager);
        manager.a();
    }
}
