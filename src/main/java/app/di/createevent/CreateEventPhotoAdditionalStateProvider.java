/*
 * Creates the flow bound to the "createEventPhotoAdditional" name, kept apart from the similarly
 * named "createEventAdditionalPhotoSelected" flow because each name maps to its own single.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CreateEventPhotoAdditionalStateProvider extends Lambda implements Function2 {
    public static final CreateEventPhotoAdditionalStateProvider INSTANCE = new CreateEventPhotoAdditionalStateProvider();

    public CreateEventPhotoAdditionalStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments come from Koin; a null one stops resolution here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The flow keeps nothing: emissions reach only collectors already active, and emit
        // suspends until all of them receive it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
