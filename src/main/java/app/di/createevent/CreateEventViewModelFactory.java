/*
 * Creates a fresh CreateEventViewModel each time Koin resolves that type, because
 * EventCreateModuleDefinition registers this lambda with Kind.Factory rather than as a single.
 */
package app.di.createevent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import viewmodel.CreateEventViewModel;

public final class CreateEventViewModelFactory extends Lambda implements Function2 {
    public static final CreateEventViewModelFactory INSTANCE = new CreateEventViewModelFactory();

    public CreateEventViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // "$this$factory" is the receiver name reported for a null scope.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The constructor takes no arguments, so nothing is fetched from the scope.
        return new CreateEventViewModel();
    }
}
