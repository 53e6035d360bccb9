package com.zalrenia.ski.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import savedstate.StateRegistryOwner;

import app.viewmodel.ViewModelArgs;

/**
 * Builds fresh ViewModelArgs from the fragment on every invoke. Nothing is cached.
 */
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
        StateRegistryOwner registryOwner;
        // If the fragment does not implement StateRegistryOwner, the registry owner is passed as
        // null.
        if(owner instanceof StateRegistryOwner)
            registryOwner = (StateRegistryOwner)owner;
        else
            registryOwner = null;
        // The owner comes from the constructor. This throws if it was null.
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        return new ViewModelArgs(owner, registryOwner);
    }
}
