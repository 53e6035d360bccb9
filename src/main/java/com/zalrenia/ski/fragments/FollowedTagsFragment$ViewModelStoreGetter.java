/*
 * Hands createViewModelLazy the ViewModelStore that keeps GarveVioViewModel: it asks the owner
 * provider for the store owner, here the fragment itself, and returns that owner's store.
 */
package com.zalrenia.ski.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowedTagsFragment$ViewModelStoreGetter extends Lambda
    implements Function0
{

    public final Function0 storeOwnerProvider;

    @Override
    public final Object invoke()
    {
        ViewModelStore store = ((ViewModelStoreOwner)storeOwnerProvider.invoke()).getViewModelStore();
        // Throws if the owner reports a null store instead of passing it on.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public FollowedTagsFragment$ViewModelStoreGetter(FollowedTagsFragment$ViewModelStoreOwnerProvider provider)
    {
        super(0);
        storeOwnerProvider = provider;
    }
}
