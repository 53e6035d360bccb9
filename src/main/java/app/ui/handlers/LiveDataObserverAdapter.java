package app.ui.handlers;

import androidx.lifecycle.Observer;

/**
 * Wraps a function as an Observer. Two adapters around the same function compare equal.
 */
public final class LiveDataObserverAdapter implements Observer, og.d_2 {
    public final ng.l_2 function;

    public LiveDataObserverAdapter(ng.l_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof og.d_2)) {
            return og.i_2.a(this.function, ((og.d_2) obj).e());
        }
        return false;
    }

    @Override
    public final cg.c_2<?> e() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function to stay consistent with equals.
        return this.function.hashCode();
    }
}
