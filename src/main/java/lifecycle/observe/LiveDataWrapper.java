/*
 * Wraps a LiveData and registers plain Kotlin functions as its observers. Each function is wrapped
 * in an ObserverWrapper, recorded under the function, and attached with observeForever, so it
 * keeps receiving values with no lifecycle owner until it is removed.
 */
package lifecycle.observe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LiveDataWrapper<T> {

    public final LiveData<T> liveData;
    /**
     * Maps each observer function to the wrapper actually registered with the LiveData.
     * Registering the same function twice replaces its entry here, but both wrappers stay
     * registered.
     */
    public final LinkedHashMap observers;

    public LiveDataWrapper(MutableLiveData<T> liveData) {
        this.liveData = liveData;
        this.observers = new LinkedHashMap();
    }

    public final void observe(Function1<? super T, Unit> observer) {
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        observers.put(observer, observerWrapper);
        // observeForever must be called on the main thread and delivers the current value at once
        // if one is set.
        liveData.observeForever(observerWrapper);
    }

    public T getValue() {
        throw null;
    }

}
