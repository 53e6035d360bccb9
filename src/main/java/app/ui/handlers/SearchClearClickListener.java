package app.ui.handlers;

import android.view.View;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;

public final class SearchClearClickListener extends og.k_2 implements ng.l_2 {

    public final SearchFragment fragment;

    public SearchClearClickListener(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((View) o, "it");
        EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
        if (eventsTabsBindingBase != null) {
            // Clears the field's existing Editable in place. A null binding throws instead.
            eventsTabsBindingBase.searchInput.getText().clear();
            return cg.x_2.a;
        }
        og.i_2.m("binding");
        throw null;
    }
}
