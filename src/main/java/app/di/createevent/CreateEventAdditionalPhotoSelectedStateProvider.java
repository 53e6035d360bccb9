/*
 * Supplies the singleton flow registered under "createEventAdditionalPhotoSelected", so the class
 * that emits and the class that collects both receive this one instance.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CreateEventAdditionalPhotoSelectedStateProvider extends Lambda implements Function2 {
    public static final CreateEventAdditionalPhotoSelectedStateProvider INSTANCE = new CreateEventAdditionalPhotoSelectedStateProvider();

    public CreateEventAdditionalPhotoSelectedStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The receiver check reports "$this$single", the receiver name of Koin's single builder,
        // if a null scope is passed.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No replay and no buffer: a collector that starts later never sees earlier values, and an
        // emitter waits until all current collectors accept the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
