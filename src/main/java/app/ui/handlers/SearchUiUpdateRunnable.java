package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventsTabsBindingBase;
import app.event.Result;
import app.viewmodels.TagListWithScrollState;
import com.zalrenia.ski.fragments.SearchFragment;

public final class SearchUiUpdateRunnable implements Runnable {
    public final EventsTabsBindingBase binding;
    public final boolean scrollToTop;
    public final Result.EventScreenDataState state;
    public final SearchFragment fragment;

    public SearchUiUpdateRunnable(Result.EventScreenDataState eventScreenDataState, EventsTabsBindingBase eventsTabsBindingBase, boolean z, SearchFragment searchFragment) {
        this.state = eventScreenDataState;
        this.binding = eventsTabsBindingBase;
        this.scrollToTop = z;
        this.fragment = searchFragment;
    }

    @Override
    public final void run() {
        Result.EventScreenDataState state = this.state;
        EventsTabsBindingBase this_updateUIState = this.binding;
        boolean z = this.scrollToTop;
        SearchFragment this$0 = this.fragment;
        int i = SearchFragment.defaultPage;
        og.i_2.f(this_updateUIState, "$this_updateUIState");
        og.i_2.f(this$0, "this$0");
        if (((TagListWithScrollState) state.data).shouldScrollToTop) {
            RecyclerView.LayoutManager layoutManager = this_updateUIState.recycler.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.q0(0);
            }
        } else if (z) {
            EventsTabsBindingBase eventsTabsBindingBase = this$0.binding;
            if (eventsTabsBindingBase == null) {
                og.i_2.m("binding");
                throw null;
            }
            eventsTabsBindingBase.recycler.c0(0, 40, false);
        }
        EventsTabsBindingBase eventsTabsBindingBase2 = this$0.binding;
        if (eventsTabsBindingBase2 == null) {
            og.i_2.m("binding");
            throw null;
        }
        View loader = eventsTabsBindingBase2.loader;
        og.i_2.e(loader, "binding.loader");
        loader.setVisibility(8);
    }
}
