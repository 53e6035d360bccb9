/*
 * Receives the result of a Facebook login on the registration screen. Cancel and error only hide
 * the loading indicator; success takes the access token string and user id and starts the view
 * model's Facebook registration as a coroutine in the view model's scope, handing it fragment
 * callbacks for success and for error. onSuccess returns as soon as the coroutine is launched, not
 * when registration finishes.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.RegisterFragment;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.login.LoginResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodels.RegisterFacebookAction;
import app.viewmodels.UserDataViewModel;

public final class RegisterFacebookCallback implements FacebookCallback<LoginResult> {
    public final RegisterFragment fragment;

    public RegisterFacebookCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onCancel() {
        this.fragment.hideLoading();
    }

    @Override
    public final void onError(FacebookException facebookException) {
        this.fragment.hideLoading();
    }

    @Override
    public final void onSuccess(LoginResult result) {
        RegisterFragment registerFragment = this.fragment;
        int i = RegisterFragment.requestCode;
        UserDataViewModel userDataViewModel = registerFragment.getViewModel();
        AccessToken accessToken = result.getAccessToken();
        String token = accessToken.getToken();
        String userId = accessToken.getUserId();
        // Both callbacks are bound method references on this fragment: success calls
        // navigateAfterRegister and error calls showRegisterError.
        RegisterNavigateAfterRegisterRef onSuccess = new RegisterNavigateAfterRegisterRef(this.fragment);
        RegisterShowErrorRef onError = new RegisterShowErrorRef(this.fragment);
        userDataViewModel.getClass();
        // A null token or user id throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(token, "fbAccessToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        BuildersKt.launch(userDataViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterFacebookAction(userDataViewModel, token, userId, onError, onSuccess, null));
    }
}
