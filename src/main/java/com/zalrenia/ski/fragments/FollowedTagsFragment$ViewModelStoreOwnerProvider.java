/*
 * Takes the ViewModelOwner built by the params provider and returns only its store owner, the
 * fragment given to that provider; the store getter then reads the ViewModelStore from it.
 */
package com.zalrenia.ski.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ViewModelArgs;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FollowedTagsFragment$ViewModelStoreOwnerProvider extends Lambda
    implements Function0
{

    public final Function0 paramsProvider;

    public FollowedTagsFragment$ViewModelStoreOwnerProvider(FollowedTagsFragment$ViewModelParamsProvider provider)
    {
        super(0);
        paramsProvider = provider;
    }

    @Override
    public final Object invoke()
    {
        return ((ViewModelOwner)paramsProvider.invoke()).getStoreOwner();
    }
}
