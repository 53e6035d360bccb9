/*
 * Lets a Kotlin Function1 act as a LiveData Observer, with onChanged forwarding each value to the
 * wrapped NotificationsObserver. Equality and the hash code follow the wrapped function, so two
 * adapters around the same observer instance compare equal.
 */
package com.zalrenia.ski.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(NotificationsObserver notificationsObserver) {
        this.function = notificationsObserver;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        // Only other function-backed observers can be equal; any other object gives false.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function1 delegate = this.function;
            FunctionAdapter other = (FunctionAdapter) object;
            result = Intrinsics.areEqual(delegate, other.getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
