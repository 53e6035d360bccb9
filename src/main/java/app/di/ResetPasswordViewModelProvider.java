/*
 * A Koin factory lambda that creates a ResetPasswordViewModel. It checks that the Scope and the
 * ParametersHolder are not null, then resolves UsersRepository from that scope and hands it to the
 * constructor. The lookup's parameters are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.ResetPasswordViewModel;
import app.users.UsersRepository;

/**
 * Builds a ResetPasswordViewModel from UsersRepository; each lookup gets a new instance.
 */
public final class ResetPasswordViewModelProvider extends Lambda implements Function2 {
    public static final ResetPasswordViewModelProvider INSTANCE = new ResetPasswordViewModelProvider();

    public ResetPasswordViewModelProvider() {
        // Arity 2 matches the receiver and the parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved with no qualifier or parameters. A missing UsersRepository
        // definition makes Koin throw here instead of building the view model.
        return new ResetPasswordViewModel((UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null));
    }
}
