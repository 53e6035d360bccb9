/*
 * Supplies MyProfileFragment's lazy TagVerificationViewModel by looking it up in the Koin scope of
 * the component given to the constructor.
 */
package com.zalrenia.ski.fragments;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.viewmodels.TagVerificationViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ViewModelResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The null arguments ask for no qualifier and no parameters, so Koin returns the default
        // definition for the class.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(TagVerificationViewModel.class), null, null);
    }
}
