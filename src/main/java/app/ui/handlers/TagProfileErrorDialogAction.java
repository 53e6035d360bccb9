package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SkiFragment;
import com.zalrenia.ski.fragments.TagProfileFragment;

/**
 * Zero-argument action that shows the generic error dialog over the tag profile.
 * TagProfilePhoneVerifyAction passes it as the error callback.
 */
public final class TagProfileErrorDialogAction extends og.k_2 implements ng.a_2 {

    public final TagProfileFragment fragment;

    public TagProfileErrorDialogAction(TagProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String title = fragment.u(R.string.generic_error_dialog_title);
        og.i_2.e(title, "getString(R.string.generic_error_dialog_title)");
        String message = fragment.u(R.string.try_again_later);
        og.i_2.e(message, "getString(R.string.try_again_later)");
        SkiFragment.showDialog(fragment, title, message, null, null, 28);
        return cg.x_2.a;
    }
}
