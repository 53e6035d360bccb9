/*
 * Produces the "isKeyboardOpen" singleton, a MutableStateFlow seeded with false that every
 * KeyboardAwareViewModel receives through Koin.
 */
package app.di.createevent;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class IsKeyboardOpenDefault extends Lambda implements Function2 {
    public static final IsKeyboardOpenDefault INSTANCE = new IsKeyboardOpenDefault();

    public IsKeyboardOpenDefault() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A state flow always holds a value, so a new collector immediately gets the current flag,
        // false until it is set; setting the same value again emits nothing.
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
