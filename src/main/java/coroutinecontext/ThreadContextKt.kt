/*
 * Saves and restores thread-local state for the ThreadContextElements in a coroutine context.
 * countThreadElements folds the context into 0, the single element, or a count of two or more.
 * updateThreadContext uses that result to apply the elements and returns what restoreThreadContext
 * needs to undo them. Calls must pair: the value from updateThreadContext goes back into
 * restoreThreadContext with the same context.
 */
package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = ThreadContextMarker("NO_THREAD_ELEMENTS")

private val countElementsFold: (acc: Any, element: CoroutineContext.Element) -> Any = { state, element ->
    if (element !is ThreadContextElement<*>) state else {
        val count = (state as? Int) ?: 1
        // For elements A and B the fold goes 0, then A, then 2, since a non-Int state counts as 1.
        if (count == 0)  element else count + 1
    }
}

private val findElementFold: (acc: ThreadContextElement<*>?, element: CoroutineContext.Element) -> ThreadContextElement<*>? =
    { acc, element -> acc ?: (element as? ThreadContextElement<*>) }

private val updateElementsFold: (state: ThreadContextState, element: CoroutineContext.Element) -> ThreadContextState =
    { state, element ->
        if (element  is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>)
            val index = state.index
            val old = element.updateThreadContext(state.context)
            // Each element's previous value is stored at the same index as the element, so restore
            // can undo them pairwise.
            state.values[index] = old
            state.elements[index] = element
            state.index = index + 1
        }
        state
    }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // Restore values in the reverse order of updateThreadContext
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadContextState) {
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            element as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        (context.fold<ThreadContextElement<*>?>(null, findElementFold)!! as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }
}

internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countElementsFold)
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // we fast-path work for zero or one [ThreadContextElement] here
    val state = oldState ?: countThreadElements(context)
    return when {
        state == 0 -> NO_THREAD_ELEMENTS // default
        // With two or more elements, each one is updated in context order into a fresh
        // ThreadContextState sized by the count.
        state is Int -> context.fold(ThreadContextState(context, state), updateElementsFold)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
