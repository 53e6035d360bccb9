/*
 * Handles the three outcomes delivered to the login fragment through this callback interface. On
 * success, it reads two strings from the result's token object and passes them, as access token
 * and user id, to a registration action. That action is started on the users view model's scope,
 * together with error and navigation callbacks bound to the fragment. Failure and cancellation
 * both end in the same fragment call, q0.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

import app.viewmodels.RegisterWithFacebookAction;
import app.viewmodels.UsersViewModel;

public final class LoginCallback implements s4.n_2<r5.d0_2> {

    public final LoginFragment fragment;

    public LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(r5.d0_2 loginResult) {
        LoginFragment loginFragment = fragment;
        int loginInit = LoginFragment.INIT_MARKER;
        UsersViewModel usersViewModel = loginFragment.getViewModel();
        s4.a_2 accessToken = loginResult.a;
        String fbAccessToken = accessToken.D;
        String fbUserId = accessToken.H;
        LoginNavigationFunction navigate = new LoginNavigationFunction(fragment);
        ShowLoginErrorFunction showLoginError = new ShowLoginErrorFunction(fragment);
        usersViewModel.getClass();
        og.i_2.f(fbAccessToken, "fbAccessToken");
        og.i_2.f(fbUserId, "userId");
        // The error callback comes before the navigation callback in the action's arguments; the
        // null, 0 and 3 around it are passed as they stand.
        f.n_2.h0(usersViewModel.scope, null, 0, new RegisterWithFacebookAction(usersViewModel, fbAccessToken, fbUserId, showLoginError, navigate, null), 3);
    }

    @Override
    public final void b(s4.q_2 error) {
        fragment.q0();
    }

    @Override
    public final void onCancel() {
        fragment.q0();
    }
}
