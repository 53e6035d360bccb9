/*
 * Koin module body run with the Module as receiver. It only checks that the receiver is non-null,
 * registers nothing and returns Unit.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

public final class ModuleInit extends Lambda implements Function1 {
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        // Arity 1 matches the single Module argument of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Module) o, "$this$module");
        return Unit.INSTANCE;
    }
}
