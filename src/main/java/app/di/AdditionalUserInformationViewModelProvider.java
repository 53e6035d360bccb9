/*
 * Koin factory body: given the resolving Scope as receiver, it looks up UsersRepository and wraps
 * it in a new AdditionalUserInformationViewModel. INSTANCE holds no state, so one shared object
 * serves every lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.AdditionalUserInformationViewModel;
import app.users.UsersRepository;

/**
 * Builds a AdditionalUserInformationViewModel from UsersRepository; each lookup gets a new instance.
 */
public final class AdditionalUserInformationViewModelProvider extends Lambda implements Function2 {
    public static final AdditionalUserInformationViewModelProvider INSTANCE = new AdditionalUserInformationViewModelProvider();

    public AdditionalUserInformationViewModelProvider() {
        // Arity 2, matching invoke's receiver and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        // Both arguments are checked for null first; the parameters themselves go unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails with Koin's error if no UsersRepository definition is registered.
        return new AdditionalUserInformationViewModel((UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null));
    }
}
