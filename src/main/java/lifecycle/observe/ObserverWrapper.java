/*
 * Adapts a Kotlin function to the LiveData Observer interface so LiveDataWrapper can register it.
 */
package lifecycle.observe;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverWrapper<T> implements Observer {

    public final Function1<? super T, Unit> observer;

    public ObserverWrapper(Function1<? super T, Unit> observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast is unchecked under erasure, so a value of the wrong type fails only inside the
        // wrapped function, if at all.
        this.observer.invoke((T) t);
    }
}
