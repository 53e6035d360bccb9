/*
 * Supplies a NotificationsViewModel on demand for the ComponentCallbacks it holds. invoke calls
 * create, which passes those callbacks and the NotificationsViewModel class through helper calls
 * and returns what they give back.
 */
package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;

import app.viewmodels.NotificationsViewModel;

import ng.Function0;

import og.Lambda;
import og.h_2;
import og.y_2;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    public final Object create() {
        return h_2.F(this.componentCallbacks).a(null, y_2.a(NotificationsViewModel.class), null);
    }

    @Override
    public Object invoke() {
        return create();
    }
}
