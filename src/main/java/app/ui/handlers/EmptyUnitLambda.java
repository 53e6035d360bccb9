/*
 * Shared no-argument callback with an empty body that only returns Unit, usable wherever a
 * Function0 is required but nothing should happen.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyUnitLambda extends Lambda implements Function0 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
