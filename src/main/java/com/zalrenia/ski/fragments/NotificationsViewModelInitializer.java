package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;

import app.viewmodels.NotificationsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Factory for the fragment's view model. It gets NotificationsViewModel from the Koin scope of the stored
 * callbacks each time it is invoked.
 */
public final class NotificationsViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public NotificationsViewModelInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    public final Object create() {
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, null);
    }

    @Override
    public Object invoke() {
        return create();
    }
}
