/*
 * Gives the LiveDataWrapper a MutableLiveData seeded with an initial value, so the value can be
 * read and replaced. Setting a value notifies the functions registered through observe.
 */
package lifecycle.observe;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public final class MutableLiveValue<T> extends LiveDataWrapper<T> {

    public MutableLiveValue(T initialValue) {
        super(createLiveData(initialValue));
    }

    private static <T> MutableLiveData<T> createLiveData(T initialValue) {
        return new MutableLiveData<>(initialValue);
    }

    @Override
    public final T getValue() {
        return this.liveData.getValue();
    }

    public final void setValue(T newValue) {
        // The cast always holds because the constructor passes a MutableLiveData to the
        // superclass. LiveData.setValue must run on the main thread.
        MutableLiveData<T> liveData = (MutableLiveData<T>) ((LiveDataWrapper<T>) this).liveData;
        liveData.setValue(newValue);
    }

    public final void trySetValue(T newValue) {
        setValue(newValue);
    }
}
