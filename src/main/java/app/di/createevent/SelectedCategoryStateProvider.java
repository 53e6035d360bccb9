/*
 * Builds the "selectedCategory" single, the first flow EventCreateModuleDefinition registers;
 * every class injecting that name shares this instance.
 */
package app.di.createevent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SelectedCategoryStateProvider extends Lambda implements Function2 {
    public static final SelectedCategoryStateProvider INSTANCE = new SelectedCategoryStateProvider();

    public SelectedCategoryStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null scope or parameters holder stops resolution here.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The flow stores nothing: a value emitted with no active collector is dropped, and emit
        // waits until all active collectors take it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
