/*
 * Exposes the user's name as an observable value built from the repository's event flow in this
 * view model's scope. It also launches the OTP verification and resend coroutines, which report
 * back only through the callbacks they are given.
 */
package app.viewmodels;

import app.users.UsersRepository;

import base.BaseViewModel;

import lifecycle.observe.MutableLiveValue;
import lifecycle.observe.ObserveKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prefs.ConfigFactory;


public final class UserNameViewModel extends BaseViewModel {

    public final UsersRepository usersRepository;
    public final MutableLiveValue userNameState;

    public UserNameViewModel(UsersRepository usersRepository) {
        super();
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
        // Declared with a raw type, so readers must cast the value they get.
        this.userNameState = ObserveKt.observe(usersRepository.getEventFlow(), this.scope, "");
    }

    /**
     * Verifies the six-digit code sent by SMS.
     */
    public final void verifyOtpCoroutine(String code, Function0<Unit> onFailure, Function0<Unit> onSuccess) {
        // code, onFailure and onSuccess reach the coroutine in that order; neither callback
        // receives an error value.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpCoroutine(this, code, onFailure, onSuccess, null));
    }

    /**
     * Asks the server to send a new code.
     */
    public final void resendOtpCoroutine() {
        // No callback is passed, so the caller gets nothing back from this call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpCoroutine(this, null));
    }
}
