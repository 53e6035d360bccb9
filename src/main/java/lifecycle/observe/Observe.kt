package lifecycle.observe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Mirrors this flow into a live value, collected in [scope]; it reads [initialValue] until the
 * flow first emits.
 */
fun <T> Flow<T>.observe(scope: CoroutineScope, initialValue: T): MutableLiveValue<T> {
    val liveValue = MutableLiveValue(initialValue)
    onEach { liveValue.setValue(it) }.launchIn(scope)
    return liveValue
}
