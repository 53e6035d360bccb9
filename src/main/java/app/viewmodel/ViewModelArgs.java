/*
 * Holds two fragments, one exposed as its ViewModelStoreOwner and one as its
 * SavedStateRegistryOwner, both set once in the constructor.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelArgs {

  public final ViewModelStoreOwner viewModelStoreOwner;
  public final SavedStateRegistryOwner factory;

  public ViewModelArgs(Fragment viewModelStoreOwner, Fragment factory) {
    this.viewModelStoreOwner = viewModelStoreOwner;
    this.factory = factory;
  }
}
