/*
 * Supplies the ViewModel factory for FollowedTagsFragment's lazy view model: on each call it
 * builds the fragment's ViewModelOwner through the params provider and asks Koin's pickFactory for
 * a factory that resolves GarveVioViewModel from the given scope.
 */
package com.zalrenia.ski.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.ViewModelArgs;
import app.viewmodel.ViewModelParams;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;

import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;


import app.viewmodels.GarveVioViewModel;

// Produces the factory used to create the fragment's GarveVioViewModel.
public final class FollowedTagsFragment$ViewModelCreator extends Lambda
    implements Function0
{

    public final Function0 argsProvider;
    public final Scope koin;

    public FollowedTagsFragment$ViewModelCreator(FollowedTagsFragment$ViewModelParamsProvider provider, Scope scope)
    {
        super(0);
        argsProvider = provider;
        koin = scope;
    }

    @Override
    public final Object invoke()
    {
        Function0 function0 = argsProvider;
        Scope scope = koin;
        ViewModelOwner viewModelArgs = (ViewModelOwner)function0.invoke();
        ViewModelStoreOwner storeOwner = viewModelArgs.getStoreOwner();
        SavedStateRegistryOwner factory = viewModelArgs.getStateRegistry();
        // No qualifier, state or parameters are passed; only the class, the store owner and the
        // optional saved-state registry (null when the fragment is not a SavedStateRegistryOwner)
        // shape the factory.
        return ViewModelResolverKt.pickFactory(scope, new ViewModelParameter<>(Reflection.getOrCreateKotlinClass(GarveVioViewModel.class), null, null, null, storeOwner, factory));
    }
}
