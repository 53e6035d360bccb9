/*
 * Supplies the MutableSharedFlow that ModuleDefinition registers as a single under the
 * editProfileAction qualifier. Koin runs this once, so every consumer asking for that qualified
 * flow shares one instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClockProvider extends Lambda implements Function2 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "\u0024this\u0024single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Replay 0 and extra buffer 0 mean late collectors see no earlier values. While collectors
        // exist, emit suspends until each has taken the value; with none, the value is dropped.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
