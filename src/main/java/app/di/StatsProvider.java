/*
 * Builds a PlaceholderViewModel with no dependencies. ModuleDefinition registers it as a factory,
 * so each lookup returns a new instance and no scope lookup is made.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.PlaceholderViewModel;

public final class StatsProvider extends Lambda implements Function2 {
    public static final StatsProvider INSTANCE = new StatsProvider();

    public StatsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Scope and parameters are only null-checked; construction needs nothing from them.
        return new PlaceholderViewModel();
    }
}
