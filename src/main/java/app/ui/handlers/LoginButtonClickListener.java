/*
 * Click handler for the login button. It reads the email and password text from the binding and
 * launches a LoginCoroutine in the users view model's scope. Two callbacks tied to the fragment go
 * with it, one to show a login error and one to navigate after login. The result reaches the UI
 * only through these callbacks.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.LoginBinding;
import app.viewmodels.LoginCoroutine;
import app.viewmodels.UsersViewModel;
import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final LoginBinding binding;

    public LoginButtonClickListener(LoginBinding loginBinding, LoginFragment loginFragment) {
        this.fragment = loginFragment;
        this.binding = loginBinding;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        LoginBinding loginBinding = this.binding;
        int i = LoginFragment.defaultFlags;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullParameter(loginBinding, "$this_with");
        UsersViewModel viewModel = loginFragment.getViewModel();
        // The fields are read when the button is clicked, so their current contents are sent;
        // empty fields are passed as empty strings with no check here.
        String email = loginBinding.emailInput.getText().toString();
        String password = loginBinding.passwordInput.getText().toString();
        ShowLoginErrorFunction showLoginErrorRef = new ShowLoginErrorFunction(loginFragment);
        LoginNavigationFunction notificationLoginRef = new LoginNavigationFunction(loginFragment);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, email, password, showLoginErrorRef, notificationLoginRef, null));
    }
}
