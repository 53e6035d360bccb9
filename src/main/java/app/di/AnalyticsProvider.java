/*
 * Builds a FallbackViewModel with no dependencies. ModuleDefinition registers it as a factory, so
 * each request gets a new instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.FallbackViewModel;

public final class AnalyticsProvider extends Lambda implements Function2 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public AnalyticsProvider() {
        // Arity two: Koin calls invoke with the resolving Scope as receiver and the lookup's
        // ParametersHolder as the second argument.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FallbackViewModel();
    }
}
