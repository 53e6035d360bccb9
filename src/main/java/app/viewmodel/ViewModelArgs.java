package app.viewmodel;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStoreOwner;

import state.StateRegistryOwner;

public final class ViewModelArgs {

  public final ViewModelStoreOwner viewModelStoreOwner;
  public final StateRegistryOwner factory;

  /**
   * Both parameters are typed o_2, so o_2 must implement ViewModelStoreOwner and
   * StateRegistryOwner for these assignments to compile.
   */
  public ViewModelArgs(o_2 viewModelStoreOwner, o_2 factory) {
    this.viewModelStoreOwner = viewModelStoreOwner;
    this.factory = factory;
  }
}
