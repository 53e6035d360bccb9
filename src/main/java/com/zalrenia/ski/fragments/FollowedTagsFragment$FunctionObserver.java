/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each onChanged value
 * straight to it; equality and hash code follow the wrapped function, so wrappers around one
 * function are interchangeable.
 */
package com.zalrenia.ski.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FollowedTagsFragment$FunctionObserver implements Observer, FunctionAdapter
{

    public final Function1 function;

    public FollowedTagsFragment$FunctionObserver(Function1 f)
    {
        function = f;
    }

    @Override
    public final void onChanged(Object obj)
    {
        function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate()
    {
        return function;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal.
        if(obj instanceof Observer && (obj instanceof FunctionAdapter))
            return Intrinsics.areEqual(function, ((FunctionAdapter)obj).getFunctionDelegate());
        else
            return false;
    }

    @Override
    public final int hashCode()
    {
        return function.hashCode();
    }
}
