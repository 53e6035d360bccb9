/*
 * Defines a view model that adds nothing to its base class.
 */
package app.viewmodels;

import base.BaseViewModel;

public final class FallbackViewModel extends BaseViewModel {


}
