/*
 * Handles a failed user request from the additional-information fragment by hiding the loading
 * dialog and showing an error dialog. Only PhoneNumberAlreadyRegistered gets its own title and
 * body; any other error falls back to a generic something-went-wrong title with a try-again-later
 * body.
 */
package com.zalrenia.ski.fragments;

import com.example.networking.ResponseErrorType.UserError;
import com.zalrenia.ski.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalUserInfoFailureHandler extends FunctionReferenceImpl implements Function1 {
    public AdditionalUserInfoFailureHandler(AdditionalUserInformationFragment fragment) {
        // Bound to the fragment instance as receiver with arity 1, so invoke can cast receiver
        // back to the fragment.
        super(1, fragment, AdditionalUserInformationFragment.class, "onFailure",
                "onFailure(Lcom/example/networking/ResponseErrorType$UserError;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        UserError error = (UserError) obj;
        AdditionalUserInformationFragment fragment = (AdditionalUserInformationFragment) receiver;
        int i = AdditionalUserInformationFragment.defaultFlag;
        fragment.hideLoading();
        String str;
        String bodyMessage;
        String body;
        // Compared for equality with the singleton instance, so any other UserError, including one
        // that carries data, takes the generic branch.
        if (Intrinsics.areEqual(error, UserError.PhoneNumberAlreadyRegistered.INSTANCE)) {
            str = fragment.getString(R.string.registration_err_number_exists_title);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.regis…_err_number_exists_title)");
            body = fragment.getString(R.string.registration_err_number_exists_body);
            bodyMessage = "getString(R.string.regis…n_err_number_exists_body)";
        } else {
            str = fragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.something_went_wrong)");
            body = fragment.getString(R.string.try_again_later);
            bodyMessage = "getString(R.string.try_again_later)";
        }
        // One null check covers the body from either branch; each branch sets the matching message
        // text.
        Intrinsics.checkNotNullExpressionValue(body, bodyMessage);
        SkiFragment.showDialog(fragment, str, body, null, null, 28);
        return Unit.INSTANCE;
    }
}
