/*
 * No-argument action that shows the fragment's shared dialog on the event screen with the generic
 * error title and the try-again-later message, then returns Unit.
 */
package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import com.zalrenia.ski.fragments.SkiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventShowErrorDialog extends Lambda implements Function0 {
    public final EventFragment fragment;

    public EventShowErrorDialog(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        EventFragment eventFragment = this.fragment;
        String string = eventFragment.getString(R.string.generic_error_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_error_dialog_title)");
        String string2 = this.fragment.getString(R.string.try_again_later);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.try_again_later)");
        // Only title and message are supplied; the two nulls give no button text and no action,
        // with 28 passed alongside exactly as the reservation handler does for its generic error.
        SkiFragment.showDialog(eventFragment, string, string2, null, null, 28);
        return Unit.INSTANCE;
    }
}
