package com.zalrenia.ski.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import di.DependencyScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import savedstate.StateRegistryOwner;

import support.ScopeExtensions;

import app.viewmodel.ViewModelArgs;
import app.viewmodel.ViewModelParams;

import app.viewmodels.GarveVioViewModel;

// Produces the factory used to create the fragment's GarveVioViewModel.
public final class FollowedTagsFragment$ViewModelCreator extends Lambda
    implements Function0
{

    public final Function0 argsProvider;
    public final DependencyScope koin;

    public FollowedTagsFragment$ViewModelCreator(FollowedTagsFragment$ViewModelParamsProvider provider, DependencyScope scope)
    {
        super(0);
        argsProvider = provider;
        koin = scope;
    }

    @Override
    public final Object invoke()
    {
        Function0 function0 = argsProvider;
        DependencyScope scope = koin;
        // Args are read when the factory is requested, not when this object is built.
        ViewModelArgs viewModelArgs = (ViewModelArgs)function0.invoke();
        ViewModelStoreOwner storeOwner = viewModelArgs.viewModelStoreOwner;
        // The field named factory holds the state registry owner, which may be null.
        StateRegistryOwner factory = viewModelArgs.factory;
        // The class given here must match the one passed to createViewModelLazy. Otherwise the
        // factory and the lazy disagree on the type.
        return ScopeExtensions.createViewModelFactory(scope, new ViewModelParams<>(Reflection.getOrCreateKotlinClass(GarveVioViewModel.class), null, null, storeOwner, factory));
    }
}
