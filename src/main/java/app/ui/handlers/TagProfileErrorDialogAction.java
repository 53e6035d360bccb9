/*
 * Zero-argument action that shows a dialog on the tag profile using the generic error title and
 * the try-again-later message, with no dialog action. TagProfilePhoneVerifyAction passes it to
 * ResendOtpCoroutine2 as the error follow-up.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SkiFragment;
import com.zalrenia.ski.fragments.TagProfileFragment;

public final class TagProfileErrorDialogAction extends Lambda implements Function0 {

    public final TagProfileFragment fragment;

    public TagProfileErrorDialogAction(TagProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String title = fragment.getString(R.string.generic_error_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.generic_error_dialog_title)");
        String message = fragment.getString(R.string.try_again_later);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.try_again_later)");
        // The null action and 28 match the other dialogs in these handlers that offer no
        // follow-up.
        SkiFragment.showDialog(fragment, title, message, null, null, 28);
        return Unit.INSTANCE;
    }
}
