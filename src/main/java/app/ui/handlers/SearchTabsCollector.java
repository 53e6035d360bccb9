package app.ui.handlers;

import androidx.lifecycle.LiveData;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;
import com.zalrenia.ski.fragments.SearchFragment.LiveDataObserver;

/**
 * Suspend lambda over the two tab-selected flags. Each call to d builds a fresh instance that
 * holds that pair and runs it.
 */
@ig.e_2(c = "com.zalrenia.ski.fragments.SearchFragment$observeTabs$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTabsCollector extends ig.i_2 implements ng.q_2 {

    public boolean isSecondTabSelected;
    public boolean isFirstTabSelected;

    public final SearchFragment fragment;

    public SearchTabsCollector(SearchFragment searchFragment,
                               gg.d_2<? super SearchTabsCollector> continuation) {
        super(3, (gg.d_2) continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Object d(Object firstArg, Object secondArg, Object continuationArg) {
        boolean firstSelected = (Boolean) firstArg;
        boolean secondSelected = (Boolean) secondArg;
        gg.d_2 continuation = (gg.d_2) continuationArg;
        SearchTabsCollector collector = new SearchTabsCollector(fragment, continuation);
        collector.isFirstTabSelected = firstSelected;
        collector.isSecondTabSelected = secondSelected;
        return collector.invokeSuspend(cg.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b7.a_2.k0(obj);
        boolean firstSelected = isFirstTabSelected;
        boolean secondSelected = isSecondTabSelected;

        // The first flag wins when both are true. When neither is true, nothing changes.
        if (firstSelected) {
            EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
            if (eventsTabsBindingBase == null) {
                og.i_2.m("binding");
                throw null;
            }
            // Pressed and activated are set on the chosen tab and cleared on the other, so only
            // one tab shows as selected.
            eventsTabsBindingBase.tagsTab.setPressed(true);
            eventsTabsBindingBase.tagsTab.setActivated(true);
            eventsTabsBindingBase.eventTab.setActivated(false);
            eventsTabsBindingBase.eventTab.setPressed(false);
            SearchFragment.focusSearchField(fragment);
            SearchFragment tagsFragment = fragment;
            LiveData tagResults = (androidx.lifecycle.e0_2) tagsFragment.getViewModel().tagResults.data;
            androidx.fragment.app.v0_2 tagsOwner = tagsFragment.v(); // LifecycleOwner()
            SearchResultObserver searchResultObserver = new SearchResultObserver(tagsFragment);

            // Each selection of this tab registers another observer on tagResults. None is removed
            // in this method.
            tagResults.d(tagsOwner, new LiveDataObserver(searchResultObserver));
        } else if (secondSelected) {
            EventsTabsBindingBase binding = fragment.binding;
            if (binding == null) {
                og.i_2.m("binding");
                throw null;
            }
            binding.eventTab.setPressed(true);
            binding.eventTab.setActivated(true);
            binding.tagsTab.setActivated(false);
            binding.tagsTab.setPressed(false);
            SearchFragment.focusSearchField(fragment);
            SearchFragment eventsFragment = fragment;
            LiveData eventResults = (androidx.lifecycle.e0_2) eventsFragment.getViewModel().eventResults.data;
            androidx.fragment.app.v0_2 eventsOwner = eventsFragment.v();
            SearchStateHandler searchStateHandler = new SearchStateHandler(eventsFragment);

            // The events tab observes eventResults through SearchStateHandler, while the tags tab
            // observes tagResults through SearchResultObserver.
            eventResults.d(eventsOwner, new LiveDataObserver(searchStateHandler));
        }

        return cg.x_2.a;
    }
}
