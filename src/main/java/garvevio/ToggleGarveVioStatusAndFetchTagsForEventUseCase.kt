package garvevio

import app.event.Event
import app.event.Result
import app.subscriptions.SubscriptionsRepository
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Follows or unfollows a tag, then fetches the follow state of the event's tags. */
class ToggleGarveVioStatusAndFetchTagsForEventUseCase(val subscriptionsRepository: SubscriptionsRepository) {

    operator fun invoke(tag: TagWithMetaData, event: Event): Flow<Result<*, *>> =
        flow { toggleGarveVioAndFetchTagsForEvent(tag, this@ToggleGarveVioStatusAndFetchTagsForEventUseCase, event) }
}
