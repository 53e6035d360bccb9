package app.event

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a block that produces an Outcome, bound to the coroutine context it was created in.
 * E is the error type the block may fail with.
 */
class SuspendableOutcomeBinding<E : Throwable>(override val coroutineContext: CoroutineContext) : CoroutineScope
