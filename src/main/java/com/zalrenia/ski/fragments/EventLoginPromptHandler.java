/*
 * Turns a user error from an event action into a dialog that explains what is missing and offers a
 * next step. A missing email or phone number offers the additional-information screen, a user who
 * is not signed in is offered login, an unverified phone number gets an EventLoadLambda action,
 * and any other error shows a generic dialog with no action. Loading is hidden first in every
 * case.
 */
package com.zalrenia.ski.fragments;

import app.ui.handlers.EventLoadLambda;
import app.ui.handlers.EventOpenAdditionalInfoAction;
import app.ui.handlers.EventOpenLoginAction;

import com.example.networking.ResponseErrorType.UserError;
import com.zalrenia.ski.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventLoginPromptHandler extends FunctionReferenceImpl implements Function1 {
    public EventLoginPromptHandler(EventFragment eventFragment) {
        // Bound to the event fragment as receiver with arity 1; invoke casts receiver back to
        // EventFragment.
        super(1, eventFragment, EventFragment.class, "mustLoginOrAddMissingInfo", "mustLoginOrAddMissingInfo(Lcom/example/networking/ResponseErrorType$UserError;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        UserError userError = (UserError) obj;
        EventFragment fragment = (EventFragment) this.receiver;
        int i = EventFragment.defaultFlag;
        fragment.hideLoading();
        String title;
        String body;
        Function0<Unit> function0;
        int defaultsMask;
        // The ternary acts as an OR, so either missing field leads to the same dialog and action.
        if (Intrinsics.areEqual(userError, UserError.MissingEmail.INSTANCE) ? true : Intrinsics.areEqual(userError, UserError.MissingPhoneNumber.INSTANCE)) {
            title = fragment.getString(R.string.user_details_required_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_…ls_required_dialog_title)");
            body = fragment.getString(R.string.incomplete_login_dialog_body);
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.incomplete_login_dialog_body)");
            function0 = new EventOpenAdditionalInfoAction(fragment);
            defaultsMask = 12;
        } else if (Intrinsics.areEqual(userError, UserError.UserNotSignedIn.INSTANCE)) {
            title = fragment.getString(R.string.login_required_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.login_required_dialog_title)");
            body = fragment.getString(R.string.login_required_dialog_body);
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.login_required_dialog_body)");
            function0 = new EventOpenLoginAction(fragment);
            defaultsMask = 12;
        } else if (!Intrinsics.areEqual(userError, UserError.PhoneNumberNotVerified.INSTANCE)) {
            title = fragment.getString(R.string.generic_error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.generic_error_dialog_title)");
            body = fragment.getString(R.string.try_again_later);
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.try_again_later)");
            function0 = null;
            // The generic dialog passes no action and a different mask from the other three
            // branches; the mask goes to showDialog unchanged.
            defaultsMask = 28;
        } else {
            title = fragment.getString(R.string.phone_number_not_verified_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.phone…umber_not_verified_title)");
            body = fragment.getString(R.string.phone_number_not_verified_body);
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.phone_number_not_verified_body)");
            function0 = new EventLoadLambda(fragment);
            defaultsMask = 12;
        }
        // The fourth argument is always null here; only the title, body, action and mask differ
        // between branches.
        SkiFragment.showDialog(fragment, title, body, null, function0, defaultsMask);
        return Unit.INSTANCE;
    }
}
