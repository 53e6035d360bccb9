package base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's view models: one coroutine scope (the AndroidX viewModelScope, cancelled when
 * the view model is cleared), read by callers under three names.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    public final CoroutineScope coroutineScope = scope;
    public final CoroutineScope viewModelScope = scope;
}
