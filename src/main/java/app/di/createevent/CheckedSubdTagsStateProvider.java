/*
 * Builds the flow that Koin hands out for the "checkedSubdTags" name; as a single it is created
 * once, and every class injecting that name gets the same instance.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CheckedSubdTagsStateProvider extends Lambda implements Function2 {
    public static final CheckedSubdTagsStateProvider INSTANCE = new CheckedSubdTagsStateProvider();

    public CheckedSubdTagsStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Koin passes the resolving scope and the call's parameters; a null for either fails here,
        // before any flow is made.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // With zero replay and zero extra buffer, a value emitted while nobody collects is lost,
        // and emit suspends until each active collector has taken it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
