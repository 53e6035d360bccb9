/*
 * Carries the arguments for creating a view model: its class, a Qualifier, a ParametersHolder
 * supplier, a store owner and a saved-state owner, all fixed at construction.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelParams<T> {

  public final KClass<T> modelClass;
  public final Qualifier extras;
  public final Function0<Bundle> savedStateArgs;
  public final Function0<ParametersHolder> defaultArgs;
  public final SavedStateRegistryOwner viewModelFactory;
  public final ViewModelStoreOwner storeOwner;

  /**
   * Takes a raw KClass and Function0 and assigns them unchecked to the generic fields.
   */
  public ViewModelParams(KClass clazz, Qualifier extras, Function0 defaultArgs, ViewModelStoreOwner viewModelStoreOwner, SavedStateRegistryOwner viewModelFactory) {
    this.modelClass = clazz;
    this.extras = extras;
    // savedStateArgs has no constructor parameter, so every instance holds null here.
    this.savedStateArgs = null;
    this.defaultArgs = defaultArgs;
    this.storeOwner = viewModelStoreOwner;
    this.viewModelFactory = viewModelFactory;
  }
}
