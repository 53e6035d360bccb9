/*
 * One-argument handler that casts its argument to Exception and reports it through
 * ClarityWebBridge.logError with its owner and the ClarityJsInjection type. ActionTask kind 0
 * pairs it with EvaluateJsAction when calling og.h_2.p.
 */
package app.tasks;

import com.microsoft.clarity.models.telemetry.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsInjectionErrorHandler extends Lambda implements Function1 {
    public final ClarityWebBridge owner;

    public JsInjectionErrorHandler(ClarityWebBridge clarityWebBridge) {
        super(1);
        this.owner = clarityWebBridge;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception error = (Exception) obj;
        Intrinsics.f(error, "it");
        ClarityWebBridge.logError(this.owner, error, ErrorType.ClarityJsInjection);
        return Unit.INSTANCE;
    }
}
