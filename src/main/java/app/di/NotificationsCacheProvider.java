/*
 * A Koin definition lambda that creates a NotificationsCache. Koin calls invoke with the resolving
 * Scope as receiver and the lookup's ParametersHolder. Both are checked for null, and neither is
 * read further, because the cache takes no dependencies.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import garvevio.NotificationsCache;

/**
 * Builds the one NotificationsCache; it is registered as a single.
 */
public final class NotificationsCacheProvider extends Lambda implements Function2 {
    public static final NotificationsCacheProvider INSTANCE = new NotificationsCacheProvider();

    public NotificationsCacheProvider() {
        // Arity 2 matches the receiver and the parameters that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "\u0024this\u0024single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationsCache();
    }
}
