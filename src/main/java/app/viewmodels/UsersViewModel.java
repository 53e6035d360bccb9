/*
 * Starts sign-in and account actions. Each public method launches one coroutine in the base scope,
 * handing it this view model and the given arguments and callbacks, and returns at once. Results
 * come back only through the callbacks, which the coroutine chooses to call.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UsersViewModel extends BaseViewModel {
    public final UsersRepository usersRepository;

    public UsersViewModel(UsersRepository usersRepository) {
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

    /**
     * Logs in with e-mail and password.
     */
    public final void emailLoginCoroutine(String email, String password, Function1<? super ResponseErrorType.UserError, Unit> onError, Function0<Unit> onSuccess) {
        // email and password reach LoginCoroutine in that order, followed by onError and then
        // onSuccess.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this, email, password, onError, onSuccess, null));
    }

    /**
     * Logs in with a Facebook access token and the Facebook user id.
     */
    public final void loginCoroutine(String accessToken, String userId, Function1<? super ResponseErrorType.UserError, Unit> onError, Function0<Unit> onSuccess) {
        // The action receives accessToken before userId; both are strings, so swapping them would
        // go unnoticed by the types.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterWithFacebookAction(this, accessToken, userId, onError, onSuccess, null));
    }

    /**
     * Logs in with a Google ID token.
     */
    public final void registerWithGoogleAuthTokenCoroutine(String token, Function1<? super ResponseErrorType.UserError, Unit> onError, Function0<Unit> onSuccess) {
        // Only the token and the two callbacks are passed; the launched action handles the rest of
        // the flow.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterWithGoogleAction(this, token, onError, onSuccess, null));
    }

    /**
     * Asks the server to send a password-reset e-mail.
     */
    public final void resetPasswordCoroutine(String email, Function0<Unit> onFailure, Function0<Unit> onSuccess) {
        // onFailure carries no error value, unlike the onError of the log-in methods.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartResetPasswordCoroutine(this, email, onFailure, onSuccess, null));
    }

    /**
     * After log-in, checks the user's reservation eligibility before going on to the reservation.
     */
    public final void uoiLoginCoroutine(Function0<Unit> onError, Function0<Unit> onSuccess) {
        // Takes no arguments besides the callbacks; the coroutine reaches usersRepository through
        // this view model.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenReservationCoroutine(this, onError, onSuccess, null));
    }
}
