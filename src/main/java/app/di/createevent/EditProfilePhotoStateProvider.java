/*
 * Supplies the "editProfilePhoto" single; the first resolution runs this lambda and Koin returns
 * that same flow afterwards.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class EditProfilePhotoStateProvider extends Lambda implements Function2 {
    public static final EditProfilePhotoStateProvider INSTANCE = new EditProfilePhotoStateProvider();

    public EditProfilePhotoStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null scope or parameters holder fails before the flow is built.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No replay and zero buffer: collectors see only emissions made while they collect, and
        // emit suspends until each has received it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
