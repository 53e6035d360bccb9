package app.ui.handlers

import app.event.Event
import com.zalrenia.ski.fragments.EventFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the shown event, or unfollows it when it is followed (EventFavoriteClickListener). */
class EventFavoriteCoroutine(
    private val fragment: EventFragment,
    private val event: Event,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.toggleFollow()
    }
}
