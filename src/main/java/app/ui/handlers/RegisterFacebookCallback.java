package app.ui.handlers;

import com.zalrenia.ski.fragments.RegisterFragment;

import f.n_2;
import facebook.AccessToken;
import facebook.FacebookCallback;
import facebook.FacebookException;
import runtime.Intrinsics;
import social.LoginResult;
import app.viewmodels.RegisterFacebookAction;
import app.viewmodels.UserDataViewModel;

/**
 * Receives the Facebook login result on the register screen.
 */
public final class RegisterFacebookCallback implements FacebookCallback<LoginResult> {
    public final RegisterFragment fragment;

    public RegisterFacebookCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    /**
     * Cancel and error both only reset the Facebook login. No message is shown from here.
     */
    @Override
    public final void onCancel() {
        this.fragment.resetFacebookLogin();
    }

    @Override
    public final void onError(FacebookException facebookException) {
        this.fragment.resetFacebookLogin();
    }

    @Override
    public final void onSuccess(LoginResult result) {
        RegisterFragment registerFragment = this.fragment;
        int i = RegisterFragment.requestCode;
        UserDataViewModel userDataViewModel = (UserDataViewModel) registerFragment.viewModelLazy.getValue();
        // result and its accessToken must be non-null, because only the token and user id are
        // read.
        AccessToken accessToken = result.accessToken;
        String token = accessToken.token;
        String userId = accessToken.userId;
        RegisterNavigateAfterRegisterRef onSuccess = new RegisterNavigateAfterRegisterRef(this.fragment);
        RegisterShowErrorRef onError = new RegisterShowErrorRef(this.fragment);
        userDataViewModel.getClass();
        Intrinsics.checkNotNullParameter(token, "fbAccessToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // RegisterFacebookAction is built with the token, user id and both callbacks, and is
        // passed with viewModelScope to n_2.h0. Success leads to navigateAfterRegister and failure
        // to showRegisterError.
        n_2.h0(userDataViewModel.viewModelScope, null, 0, new RegisterFacebookAction(userDataViewModel, token, userId, onError, onSuccess, null), 3);
    }
}
