package viewmodel;

import base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the shared "isKeyboardOpen" flow that the create-event module hands it.
 */
public final class KeyboardAwareViewModel extends BaseViewModel {
    public final MutableStateFlow<Boolean> isKeyboardOpen;

    public KeyboardAwareViewModel(MutableStateFlow<Boolean> isKeyboardOpen) {
        this.isKeyboardOpen = isKeyboardOpen;
    }
}
