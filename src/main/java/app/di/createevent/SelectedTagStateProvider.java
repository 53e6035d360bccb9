/*
 * Provides the "selectedTag" single, one flow reused wherever that name is injected.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SelectedTagStateProvider extends Lambda implements Function2 {
    public static final SelectedTagStateProvider INSTANCE = new SelectedTagStateProvider();

    public SelectedTagStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Both arguments must be non-null; a null one aborts the resolution before the flow
        // exists.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No replay and no buffer: only collectors active at emit time get the value, and emit
        // suspends until all of them accept it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
