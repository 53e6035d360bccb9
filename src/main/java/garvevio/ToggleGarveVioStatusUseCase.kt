package garvevio

import app.event.Result
import com.example.networking.ResponseErrorType
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.subscriptions.SubscriptionsRepository

/** Follows or unfollows a tag (see toggleGarveVioStatus). */
class ToggleGarveVioStatusUseCase(val subscriptionsRepository: SubscriptionsRepository) {

    /** Called as invoke(tag) from Java. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("invoke")
    fun toggle(tag: TagWithMetaData): Flow<Result<TagWithMetaData, ResponseErrorType.UnknownError>> =
        flow<Result<*, *>> { toggleGarveVioStatus(tag, this@ToggleGarveVioStatusUseCase) }
            as Flow<Result<TagWithMetaData, ResponseErrorType.UnknownError>>
}
