/*
 * A coroutine context element that receives uncaught exceptions from coroutines whose context
 * includes it.
 */
package util.attributes;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Coroutine exception handler that ignores every exception. */
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a context lookup find it as the
        // handler. When contexts are combined, it replaces any other element with that key.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
