/*
 * Builds an EmptyStateViewModel with no dependencies. It is registered as a factory, so each
 * lookup returns a new instance, and nothing here can fail to resolve.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.EmptyStateViewModel;

public final class SessionProvider extends Lambda implements Function2 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters are used beyond their null checks.
        return new EmptyStateViewModel();
    }
}
