/*
 * Function reference bound to a TagProfileFragment that turns a user error from a network response
 * into a dialog. It hides loading first, then picks the title, message and dialog action by error.
 * Missing email or phone leads to NavigateToAdditionalInfoAction, not signed in to
 * NavigateToLoginAction, and an unverified phone to TagProfilePhoneVerifyAction. Any other error
 * gives a generic dialog with no action, and every case ends in the same showDialog call.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SkiFragment;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfileLoginErrorHandler extends FunctionReferenceImpl implements Function1 {

    public TagProfileLoginErrorHandler(TagProfileFragment kotlinClass) {
        super(1, kotlinClass, TagProfileFragment.class, "mustLoginOrAddMissingInfo", "mustLoginOrAddMissingInfo(Lcom/example/networking/ResponseErrorType$UserError;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument of another type throws ClassCastException. A null passes the cast, matches
        // no case and yields the generic dialog.
        ResponseErrorType.UserError userError = (ResponseErrorType.UserError) o;
        int i = TagProfileFragment.DEFAULT_INDEX;
        TagProfileFragment tagProfileFragment = (TagProfileFragment) this.receiver;
        // Loading is hidden before any dialog, whichever branch follows.
        tagProfileFragment.hideLoading();
        String title;
        String message;
        // Stays null in the generic case, so that dialog offers no follow-up.
        Function0 action = null;
        int flags = 0;
        // Missing email and missing phone share one dialog and one action.
        if (Intrinsics.areEqual(userError, ResponseErrorType.UserError.MissingEmail.INSTANCE) ||
                Intrinsics.areEqual(userError, ResponseErrorType.UserError.MissingPhoneNumber.INSTANCE)) {
            title = tagProfileFragment.getString(R.string.user_details_required_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_…ls_required_dialog_title)");
            message = tagProfileFragment.getString(R.string.incomplete_login_dialog_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.incomplete_login_dialog_body)");
            action = new NavigateToAdditionalInfoAction(tagProfileFragment);
            flags = 12;
        } else if (Intrinsics.areEqual(userError, ResponseErrorType.UserError.UserNotSignedIn.INSTANCE)) {
            title = tagProfileFragment.getString(R.string.login_required_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.login_required_dialog_title)");
            message = tagProfileFragment.getString(R.string.login_required_dialog_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.login_required_dialog_body)");
            action = new NavigateToLoginAction(tagProfileFragment);
            flags = 12;
        } else if (Intrinsics.areEqual(userError, ResponseErrorType.UserError.PhoneNumberNotVerified.INSTANCE)) {
            title = tagProfileFragment.getString(R.string.phone_number_not_verified_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.phone…umber_not_verified_title)");
            message = tagProfileFragment.getString(R.string.phone_number_not_verified_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_number_not_verified_body)");
            // Example: PhoneNumberNotVerified shows the not-verified dialog, and its action starts
            // the resend-OTP coroutine.
            action = new TagProfilePhoneVerifyAction(tagProfileFragment);
            flags = 12;
        } else {
            title = tagProfileFragment.getString(R.string.generic_error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.generic_error_dialog_title)");
            message = tagProfileFragment.getString(R.string.try_again_later);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.try_again_later)");
            // Every case with an action passes 12, and only this action-less case passes 28.
            flags = 28;
        }

        SkiFragment.showDialog(tagProfileFragment, title, message, null, action, flags);
        return Unit.INSTANCE;
    }
}
