/*
 * Supplies the flow bound to "selectedEvent"; as a single it is made once and shared by every
 * class asking for that name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SelectedEventStateProvider extends Lambda implements Function2 {
    public static final SelectedEventStateProvider INSTANCE = new SelectedEventStateProvider();

    public SelectedEventStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null argument from Koin fails here rather than inside the flow.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Zero replay and zero buffer: late collectors miss earlier values, and emit suspends
        // until each current collector has the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
