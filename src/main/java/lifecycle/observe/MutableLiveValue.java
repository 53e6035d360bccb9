package lifecycle.observe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;

public final class MutableLiveValue<T> extends LiveDataWrapper<T> {

    public MutableLiveValue(T initialValue) {
        super(createLiveData(initialValue));
    }

    private static <T> e0_2<T> createLiveData(T initialValue) {
        e0_2<T> liveData = new e0_2<>();
        liveData.j(initialValue);
        return liveData;
    }

    @Override
    public final T getValue() {
        Object value = this.liveData.e;
        // LiveData.k marks a value that was never set and is reported as null. A stored null also
        // reads as null.
        return (value == LiveData.k) ? null : (T) value;
    }

    public final void setValue(T newValue) {
        e0_2<T> liveData = (e0_2<T>) ((LiveDataWrapper<T>) this).liveData;
        liveData.j(newValue);
    }
}
