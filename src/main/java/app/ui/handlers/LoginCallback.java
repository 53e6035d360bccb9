package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.zalrenia.ski.fragments.LoginFragment;

import app.viewmodels.RegisterWithFacebookAction;
import app.viewmodels.UsersViewModel;

/**
 * Adapts login results. Success starts registration with the token; error and cancel both just
 * call hideLoading().
 */
public final class LoginCallback implements FacebookCallback<LoginResult> {

    public final LoginFragment fragment;

    public LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        LoginFragment loginFragment = fragment;
        UsersViewModel usersViewModel = loginFragment.getViewModel();
        // The token and user id come from the result and are passed unchanged to the view model
        // launch.
        AccessToken accessToken = loginResult.getAccessToken();
        String fbAccessToken = accessToken.getToken();
        String fbUserId = accessToken.getUserId();
        LoginNavigationFunction navigate = new LoginNavigationFunction(fragment);
        ShowLoginErrorFunction showLoginError = new ShowLoginErrorFunction(fragment);
        usersViewModel.getClass();
        Intrinsics.checkNotNullParameter(fbAccessToken, "fbAccessToken");
        Intrinsics.checkNotNullParameter(fbUserId, "userId");
        BuildersKt.launch(usersViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterWithFacebookAction(usersViewModel, fbAccessToken, fbUserId, showLoginError, navigate, null));
    }

    @Override
    public final void onError(FacebookException error) {
        fragment.hideLoading();
    }

    @Override
    public final void onCancel() {
        fragment.hideLoading();
    }
}
