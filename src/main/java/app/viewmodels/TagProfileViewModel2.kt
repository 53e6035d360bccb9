/*
 * Holds a tag profile's state and toggles the user's subscription to the tag. toggleFollowStatus
 * hands tag to ToggleGarveVioStatusUseCase and keeps only the data states of its result flow. For
 * each one it flips the local tag's subscribed flag and publishes it in followStatus. The
 * collection runs in coroutineScope, which is cancelled when the view model is cleared.
 */
package app.viewmodels

import base.BaseViewModel
import app.event.Event
import app.event.Result
import app.subscriptions.SubscriptionsRepository
import app.users.UsersRepository
import com.example.networking.ResponseErrorType
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.events.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lifecycle.observe.MutableLiveValue
import garvevio.ToggleGarveVioStatusUseCase
import tags.TagsRepository

public class TagProfileViewModel2(
    public val eventRepository: EventRepository,
    public val toggleGarveVioStatusUseCase: ToggleGarveVioStatusUseCase,
    public val tagsRepository: TagsRepository,
    public val usersRepository: UsersRepository,
    public val subscriptionsRepository: SubscriptionsRepository
) : BaseViewModel() {
    /**
     * Must be set before toggleFollowStatus, which reads it; reading it while unset throws.
     */
    public lateinit var tag: TagWithMetaData
    public val tagLoadState: MutableLiveValue<Result<TagProfileModel, ResponseErrorType.UnknownError>> =
        MutableLiveValue(idleState())
    public var followedTagsState: MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>> = MutableLiveValue(
        idleState()
    )
    /**
     * Null until the first toggle result arrives, then the tag's subscribed state after that
     * result.
     */
    public val followStatus: MutableLiveValue<Boolean?> = MutableLiveValue(null)
    public fun toggleFollowStatus() {
        val upstream = toggleGarveVioStatusUseCase.toggle(tag)
        val allEvents = ToggleStatusFlow(upstream)
        // The emitted tag is not read: each data state flips the current flag, so true becomes
        // false and false becomes true.
        allEvents.onEach {
            tag = TagWithMetaData.withSubscribed(tag, !tag.isSubscribed)
            followStatus.setValue(tag.isSubscribed)
        }.launchIn(coroutineScope)
    }

    // Passes on only the data states of the upstream flow.
    private class ToggleStatusFlow(
        private val upstream: Flow<Result<TagWithMetaData, ResponseErrorType.UnknownError>>
    ) : Flow<Result<TagWithMetaData, ResponseErrorType.UnknownError>> {
        override suspend fun collect(
            collector: FlowCollector<Result<TagWithMetaData, ResponseErrorType.UnknownError>>
        ) {
            upstream.collect(ToggleStatusCollector(collector))
        }

        private class ToggleStatusCollector(
            private val downstream: FlowCollector<Result<TagWithMetaData, ResponseErrorType.UnknownError>>
        ) : FlowCollector<Result<TagWithMetaData, ResponseErrorType.UnknownError>> {
            override suspend fun emit(value: Result<TagWithMetaData, ResponseErrorType.UnknownError>) {
                // Any state other than EventScreenDataState is dropped, so a failed toggle leaves
                // tag and followStatus as they were.
                if (value is Result.EventScreenDataState) {
                    downstream.emit(value)
                }
            }
        }
    }
}
