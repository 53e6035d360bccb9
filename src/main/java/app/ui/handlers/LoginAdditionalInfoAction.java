/*
 * Zero-argument function reference bound to a LoginFragment. Each invoke casts the bound receiver
 * to LoginFragment and calls navigateToAdditionalInformation on it.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginAdditionalInfoAction extends FunctionReferenceImpl implements Function0 {

    /**
     * The argument becomes the receiver; if it is not a LoginFragment, invoke throws
     * ClassCastException.
     */
    public LoginAdditionalInfoAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "navigateToAdditionalInformationFragment", "navigateToAdditionalInformationFragment()V", 0);
    }

    @Override
    public Object invoke() {
        ((LoginFragment) this.receiver).navigateToAdditionalInformation();
        return Unit.INSTANCE;
    }
}
