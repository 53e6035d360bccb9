package app.viewmodels

import app.event.Result

/**
 * The shared idle state (Result.EventScreenIdleState.INSTANCE, a raw Java singleton) typed for
 * the state it is put in.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, E : Throwable> idleState(): Result<T, E> = Result.EventScreenIdleState.INSTANCE as Result<T, E>
