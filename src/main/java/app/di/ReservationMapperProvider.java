/*
 * Builds a UserBaseViewModel from a UsersRepository resolved in the calling scope. It is
 * registered as a factory, so each lookup of UserBaseViewModel invokes this again for a new
 * object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.UserBaseViewModel;
import app.users.UsersRepository;

public final class ReservationMapperProvider extends Lambda implements Function2 {
    public static final ReservationMapperProvider INSTANCE = new ReservationMapperProvider();

    public ReservationMapperProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Plain by-type lookup with both qualifier and parameters null; if UsersRepository cannot
        // be resolved, no view model is built.
        return new UserBaseViewModel((UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null));
    }
}
