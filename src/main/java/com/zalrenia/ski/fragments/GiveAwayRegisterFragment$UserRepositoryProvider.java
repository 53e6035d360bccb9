package com.zalrenia.ski.fragments;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.UserStateViewModel;

/**
 * Looks up UserStateViewModel in the owner's dependency scope. Each invoke does a new lookup.
 */
public final class GiveAwayRegisterFragment$UserRepositoryProvider extends Lambda implements Function0
{

    public final ComponentCallbacks owner;

    public GiveAwayRegisterFragment$UserRepositoryProvider(ComponentCallbacks componentcallbacks)
    {
        super(0);
        owner = componentcallbacks;
    }

    @Override
    public final Object invoke()
    {
        ComponentCallbacks componentcallbacks = owner;
        return AndroidKoinScopeExtKt.getKoinScope(componentcallbacks).get(Reflection.getOrCreateKotlinClass(UserStateViewModel.class), null, null);
    }
}
