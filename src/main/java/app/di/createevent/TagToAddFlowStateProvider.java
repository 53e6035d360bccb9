/*
 * Builds the "tagToAddFlow" single, one flow shared by every class that injects that name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class TagToAddFlowStateProvider extends Lambda implements Function2 {
    public static final TagToAddFlowStateProvider INSTANCE = new TagToAddFlowStateProvider();

    public TagToAddFlowStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Koin's scope and parameters are both checked; a null fails here.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is replayed or buffered: collectors receive only values emitted while they
        // collect, and emit waits for every one of them.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
