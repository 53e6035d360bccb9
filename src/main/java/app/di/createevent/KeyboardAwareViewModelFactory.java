/*
 * Builds a new KeyboardAwareViewModel on each Koin resolution and hands it the root-level
 * "isKeyboardOpen" state flow, so every such view model receives the same flow instance.
 */
package app.di.createevent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import viewmodel.KeyboardAwareViewModel;

public final class KeyboardAwareViewModelFactory extends Lambda implements Function2 {
    public static final KeyboardAwareViewModelFactory INSTANCE = new KeyboardAwareViewModelFactory();

    public KeyboardAwareViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or parameters holder fails here before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup asks for type MutableStateFlow named "isKeyboardOpen", matching
        // EventCreateModuleDefinition exactly, and the cast holds because that definition's
        // provider returns a MutableStateFlow; the first call creates the single, and later calls
        // reuse it.
        return new KeyboardAwareViewModel((MutableStateFlow) scope.get(Reflection.getOrCreateKotlinClass(MutableStateFlow.class), QualifierKt.named("isKeyboardOpen"), null));
    }
}
