/*
 * Builds the "createPostPhoto" single, one flow shared by every class that injects it under that
 * name.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CreatePostPhotoStateProvider extends Lambda implements Function2 {
    public static final CreatePostPhotoStateProvider INSTANCE = new CreatePostPhotoStateProvider();

    public CreatePostPhotoStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Koin supplies both arguments; a null one aborts the resolution here.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Without replay or buffer, values emitted while no collector is active vanish, and emit
        // suspends until all active collectors take the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
