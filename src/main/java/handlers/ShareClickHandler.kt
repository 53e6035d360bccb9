/*
 * On a click, it launches a coroutine in the event view model's scope and requests the share link
 * for the event's uid. On success it opens a system chooser titled with the event's name; on an
 * error result it shows a short toast instead.
 */
package handlers

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.event.Event
import app.event.Outcome
import com.zalrenia.ski.R
import com.zalrenia.ski.fragments.EventFragment
import kotlinx.coroutines.launch

/**
 * Event details' share button: asks the server for the event's share link
 * (events/get_share_event_link), then offers it through the system share sheet.
 */
class ShareClickHandler(
    private val fragment: EventFragment,
    private val event: Event,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.scope.launch {
            when (val result = fragment.viewModel.eventRepository.getShareEventLink(event.uid)) {
                is Outcome.ApiResultSuccess -> {
                    val send = Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, result.data.link)
                        .setType("text/plain")
                    // The request suspends, so the fragment may no longer be added when the result
                    // arrives; in that case no chooser is started and the link is dropped.
                    if (fragment.isAdded) fragment.startActivity(Intent.createChooser(send, event.name))
                }
                is Outcome.ApiResultError ->
                    Toast.makeText(view.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
