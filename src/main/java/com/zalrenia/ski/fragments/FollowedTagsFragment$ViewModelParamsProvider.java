/*
 * Builds the ViewModelOwner that both the store-owner provider and the factory creator of
 * FollowedTagsFragment read. It pairs the fragment as store owner with the fragment itself as
 * saved-state registry when it implements SavedStateRegistryOwner.
 */
package com.zalrenia.ski.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ViewModelArgs;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FollowedTagsFragment$ViewModelParamsProvider extends Lambda
    implements Function0
{

    public final Fragment storeOwner;

    public FollowedTagsFragment$ViewModelParamsProvider(Fragment fragment)
    {
        super(0);
        storeOwner = fragment;
    }

    @Override
    public final Object invoke()
    {
        Fragment owner = storeOwner;
        SavedStateRegistryOwner registryOwner;
        if(owner instanceof SavedStateRegistryOwner)
            registryOwner = (SavedStateRegistryOwner)owner;
        else
            registryOwner = null;
        // Throws NullPointerException if the captured fragment is null; a new ViewModelOwner is
        // built on every call.
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        return new ViewModelOwner(owner, registryOwner);
    }
}
