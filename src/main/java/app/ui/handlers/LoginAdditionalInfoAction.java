package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

/**
 * Bound reference to LoginFragment.navigateToAdditionalInformationFragment. It behaves the same as
 * LoginAdditionalInfoRefAction.
 */
public final class LoginAdditionalInfoAction extends og.g_2 implements ng.a_2 {

    public LoginAdditionalInfoAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "navigateToAdditionalInformationFragment", "navigateToAdditionalInformationFragment()V");
    }

    @Override
    public Object invoke() {
        LoginFragment.navigateToAdditionalInformation((LoginFragment) A);
        return cg.x_2.a;
    }
}
