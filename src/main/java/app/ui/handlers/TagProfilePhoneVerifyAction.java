package app.ui.handlers;

import app.viewmodels.ResendOtpCoroutine2;
import app.viewmodels.TagProfileViewModel2;
import com.zalrenia.ski.fragments.TagProfileFragment;

/**
 * Dialog action for an unverified phone number. It launches ResendOtpCoroutine2 with the
 * error-dialog and navigate-to-OTP actions as callbacks.
 */
public final class TagProfilePhoneVerifyAction extends og.k_2 implements ng.a_2 {

    public final TagProfileFragment fragment;

    public TagProfilePhoneVerifyAction(TagProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int i = TagProfileFragment.DEFAULT_INDEX;
        TagProfileViewModel2 viewModel = fragment.getViewModel();
        NavigateToOtpAction navigateToOtpAction = new NavigateToOtpAction(fragment);
        TagProfileErrorDialogAction errorDialogAction = new TagProfileErrorDialogAction(fragment);

        // getClass() here only forces a null check on the view model before the launch.
        viewModel.getClass();
        f.n_2.h0(viewModel.scope, null, 0, new ResendOtpCoroutine2(viewModel, errorDialogAction, navigateToOtpAction, null), 3);

        return cg.x_2.a;
    }
}
