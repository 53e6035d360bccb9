/*
 * Creates the flow behind the "showAllEventsFromTag" name; Koin keeps the result as a single and
 * gives it to every injector of that name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ShowAllEventsFromTagStateProvider extends Lambda implements Function2 {
    public static final ShowAllEventsFromTagStateProvider INSTANCE = new ShowAllEventsFromTagStateProvider();

    public ShowAllEventsFromTagStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null scope or parameters holder is rejected here.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // With zero replay and zero buffer, emissions made while no collector runs are lost, and
        // emit suspends until every active collector receives the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
