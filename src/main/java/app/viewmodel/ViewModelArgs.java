package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelArgs {

  public final ViewModelStoreOwner viewModelStoreOwner;
  public final SavedStateRegistryOwner factory;

  public ViewModelArgs(ViewModelStoreOwner viewModelStoreOwner, SavedStateRegistryOwner factory) {
    this.viewModelStoreOwner = viewModelStoreOwner;
    this.factory = factory;
  }
}
