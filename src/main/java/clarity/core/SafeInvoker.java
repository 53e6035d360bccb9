/*
 * Runs a block as a Function0, returning TRUE when it completes and FALSE when it throws an
 * Exception, after first passing that exception to an optional callback. With rethrowErrors set,
 * the original exception is thrown again instead of returning FALSE. Exceptions thrown by the
 * callback are logged at Error level and swallowed, and Throwables that are not Exceptions are
 * never caught.
 */
package clarity.core;

import android.util.Log;

import com.microsoft.clarity.models.LogLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SafeInvoker extends Lambda implements Function0 {
    public final Function0<Unit> block;
    public final boolean rethrowErrors;
    public final Function1<Exception, Unit> onError;

    public SafeInvoker(Function0 function0, boolean rethrowErrors, Function1 function1) {
        super(0);
        this.block = function0;
        this.rethrowErrors = rethrowErrors;
        this.onError = function1;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> logic = block;
        boolean rethrow = rethrowErrors;
        Function1<Exception, Unit> errorCallback = onError;
        Intrinsics.checkNotNullParameter(logic, "logic");
        try {
            logic.invoke();
            return Boolean.TRUE;
        } catch (Exception exception) {
            if (errorCallback != null) {
                try {
                    errorCallback.invoke(exception);
                } catch (Exception e) {
                    String message = e.getMessage();
                    String tag = "Clarity";
                    LogLevel currentLevel = ClarityLogger.level;
                    if (ClarityLogger.isEnabled(LogLevel.Error)) {
                        Log.e(tag, ClarityLogger.format(message), e);
                    }
                }
            }

            // The rethrow comes after the callback, so the callback sees the exception even when
            // the caller will see it too.
            if (rethrow) {
                throw exception;
            }

            return Boolean.FALSE;
        }
    }
}
