package app.ui;

import android.content.ComponentCallbacks;

import app.viewmodels.TagsViewModel;

import ng.a_2;

import og.h_2;
import og.k_2;
import og.y_2;

/**
 * Supplies SearchTagDialog's TagsViewModel, looked up by its class from the given component.
 */
public final class SearchViewModelProvider extends k_2 implements a_2 {
    public final ComponentCallbacks $component;

    public SearchViewModelProvider(ComponentCallbacks component) {
        super(0);
        this.$component = component;
    }

    @Override
    public final Object invoke() {
        return h_2.F(this.$component).a(null, y_2.a(TagsViewModel.class), null);
    }
}
