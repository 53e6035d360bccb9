package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;

import ng.Function0;

import og.Lambda;

import app.viewmodels.EmptyStateViewModel;

/**
 * Supplies ReferralFragment's lazy viewModel with an EmptyStateViewModel looked up through the
 * given component.
 */
public final class ReferralViewModelResolver extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ReferralViewModelResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return og.h_2.F(this.callbacks).a(null, og.y_2.a(EmptyStateViewModel.class), null);
    }
}
