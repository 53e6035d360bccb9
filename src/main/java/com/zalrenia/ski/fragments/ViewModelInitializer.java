/*
 * Supplies TagProfileViewModel to a lazy: each invoke asks the Koin scope of the held component
 * for an instance of that class, with no qualifier and no parameters. TagUnverifiedFragment wraps
 * it in a synchronized lazy, so there it runs at most once per fragment.
 */
package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.viewmodels.TagProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer
        extends Lambda implements Function0 {
    
    /**
     * The component whose Koin scope is used; TagUnverifiedFragment passes itself.
     */
    public final ComponentCallbacks callbacks;
    
    public ViewModelInitializer(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
    
    @Override
    public final Object invoke() {
        // resolves the view model from the Koin container
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(
                Reflection.getOrCreateKotlinClass(TagProfileViewModel.class),
                null,
                null
        );
    }
}
