/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each new value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.zalrenia.ski.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter whose delegate
        // equals this function; anything else is unequal.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(
                function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers around equal functions give the same hash.
        return function.hashCode();
    }
}
