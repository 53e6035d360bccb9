package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

/**
 * Same target as LoginAdditionalInfoAction. Both call
 * LoginFragment.navigateToAdditionalInformation on the bound fragment.
 */
public final class LoginAdditionalInfoRefAction extends og.g_2 implements ng.a_2 {

    public LoginAdditionalInfoRefAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "navigateToAdditionalInformationFragment", "navigateToAdditionalInformationFragment()V");
    }

    @Override
    public Object invoke() {
        LoginFragment.navigateToAdditionalInformation((LoginFragment) A);
        return cg.x_2.a;
    }
}
