/*
 * Provides the "createEventPhoto" single; Koin runs this once and hands the same flow to every
 * class that asks for that name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CreateEventPhotoStateProvider extends Lambda implements Function2 {
    public static final CreateEventPhotoStateProvider INSTANCE = new CreateEventPhotoStateProvider();

    public CreateEventPhotoStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null parameters holder fails here, the same as a null scope on the line above.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Zero replay and zero buffer mean late collectors miss earlier values, and emit waits for
        // every active collector.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
