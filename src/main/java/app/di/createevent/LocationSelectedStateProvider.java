/*
 * Creates the flow registered as the "locationSelected" single; Koin runs this lambda once and
 * returns the same flow to every injector of that name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class LocationSelectedStateProvider extends Lambda implements Function2 {
    public static final LocationSelectedStateProvider INSTANCE = new LocationSelectedStateProvider();

    public LocationSelectedStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Both Koin arguments are checked for null before anything is built.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // With no replay and no buffer, collectors see only emissions made while they collect, and
        // emit suspends until every one of them has received the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
