/*
 * Holds the observable state of a tag profile screen: the tag's events, its vote status and
 * whether the user follows it. The load and vote extension functions fill these values.
 * toggleFollowStatus flips the follow state locally once the use case reports success.
 */
package app.viewmodels

import app.event.Event
import app.event.Result
import app.subscriptions.SubscriptionsRepository
import base.BaseViewModel
import com.example.networking.ResponseErrorType
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.events.EventRepository
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lifecycle.observe.MutableLiveValue
import garvevio.ToggleGarveVioStatusUseCase
import tags.TagsRepository

class TagProfileViewModel(
    val eventRepository: EventRepository,
    val tagsRepository: TagsRepository,
    val toggleGarveVioStatusUseCase: ToggleGarveVioStatusUseCase,
    val subscriptionsRepository: SubscriptionsRepository,
) : BaseViewModel() {
    /**
     * Must be assigned before toggleFollowStatus runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tag: TagWithMetaData
    val eventsLiveData =
        MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>>(idleState())
    /**
     * events starts out as the same object as eventsLiveData. Because it is a var, reassigning it
     * later would not change eventsLiveData.
     */
    @JvmField
    var events = eventsLiveData
    @JvmField
    val followStatusResult =
        MutableLiveValue<Result<Boolean, ResponseErrorType.UnknownError>>(idleState())
    @JvmField
    val isFollowed = MutableLiveValue<Boolean?>(null)

    /**
     * Each call starts a new collection in coroutineScope.
     */
    fun toggleFollowStatus() {
        toggleGarveVioStatusUseCase.toggle(tag)
            .filterIsInstance<Result.EventScreenDataState<*, *>>()
            .onEach {
                // Only success states from the toggle flow reach this point. The local tag copy
                // flips its subscribed flag, and isFollowed mirrors the new value.
                tag = TagWithMetaData.withSubscribed(tag, !tag.isSubscribed)
                isFollowed.value = tag.isSubscribed
            }
            .launchIn(coroutineScope)
    }
}
