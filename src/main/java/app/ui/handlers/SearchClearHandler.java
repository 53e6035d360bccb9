package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.SearchFragment;

import app.databinding.EventsTabsBindingBase;

public final class SearchClearHandler extends og.k_2 implements ng.l_2 {
    public final SearchFragment fragment;

    public SearchClearHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored; the search field is emptied. A null binding throws.
     */
    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        og.i_2.f(it, "it");
        EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
        if (eventsTabsBindingBase != null) {
            // The existing Editable is cleared in place, so attached text watchers see the change.
            eventsTabsBindingBase.searchInput.getText().clear();
            return cg.x_2.a;
        }
        og.i_2.m("binding");
        throw null;
    }
}
