package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;

import app.viewmodels.TagProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for the fragment's lazy view model. The fragment is passed as the ComponentCallbacks,
 * and the lazy runs this at most once.
 */
public final class ViewModelInitializer
        extends Lambda implements Function0 {
    
    public final ComponentCallbacks callbacks;
    
    public ViewModelInitializer(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
    
    @Override
    public final Object invoke() {
        // resolves the view model from the Koin container
        return og.h_2.F(this.callbacks).a(
                null,
                Reflection.getOrCreateKotlinClass(TagProfileViewModel.class),
                null
        );
    }
}
