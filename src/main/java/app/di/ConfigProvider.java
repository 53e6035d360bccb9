/*
 * Builds the NotificationsViewModel that ModuleDefinition registers as a single. Koin calls this
 * once and caches the result, so every later lookup gets the same view model, holding the
 * UsersRepository resolved at first creation.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.NotificationsViewModel;
import app.users.UsersRepository;

public final class ConfigProvider extends Lambda implements Function2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // checkNotNullParameter throws if Koin passes null, naming the parameter in the message;
        // both arguments are only checked, never otherwise used besides the scope lookup.
        Intrinsics.checkNotNullParameter($this$single, "\u0024this\u0024single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationsViewModel((UsersRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null));
    }
}
