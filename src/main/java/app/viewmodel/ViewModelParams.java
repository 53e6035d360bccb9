package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import args.DefaultArgs;

import extras.Extras;

import functions.Function0;

import reflection.ClassReference;

import state.StateRegistryOwner;

public final class ViewModelParams<T> {

  public final ClassReference<T> modelClass;
  public final Extras extras;
  public final Function0<Bundle> savedStateArgs;
  public final Function0<DefaultArgs> defaultArgs;
  public final StateRegistryOwner viewModelFactory;
  public final ViewModelStoreOwner storeOwner;

  /**
   * The raw ClassReference and Function0 are stored without checks. Callers must pass a
   * ClassReference<T> and a Function0 that yields DefaultArgs.
   */
  public ViewModelParams(ClassReference clazz, Extras extras, Function0 defaultArgs, ViewModelStoreOwner viewModelStoreOwner, StateRegistryOwner viewModelFactory) {
    this.modelClass = clazz;
    this.extras = extras;
    // Every instance gets a null savedStateArgs, because the constructor takes no argument for it.
    this.savedStateArgs = null;
    this.defaultArgs = defaultArgs;
    this.storeOwner = viewModelStoreOwner;
    this.viewModelFactory = viewModelFactory;
  }
}
