/*
 * Zero-argument function reference whose invoke casts its bound receiver to LoginFragment and
 * calls navigateToAdditionalInformation.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginAdditionalInfoRefAction extends FunctionReferenceImpl implements Function0 {

    /**
     * Any object is accepted here, but a receiver of another type fails with ClassCastException
     * only when invoked.
     */
    public LoginAdditionalInfoRefAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "navigateToAdditionalInformationFragment", "navigateToAdditionalInformationFragment()V", 0);
    }

    @Override
    public Object invoke() {
        ((LoginFragment) this.receiver).navigateToAdditionalInformation();
        return Unit.INSTANCE;
    }
}
