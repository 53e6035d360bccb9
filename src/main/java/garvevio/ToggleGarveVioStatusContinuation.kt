/*
 * Reports a tag subscription toggle to the collector in a fixed order: the idle state goes out
 * before the repository call, so collectors see idle while the request runs, and the outcome
 * follows.
 */
package garvevio

import app.event.Outcome.ApiResultError
import app.event.Outcome.ApiResultSuccess
import app.event.Result
import com.example.networking.ResponseErrorType
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits idle, toggles the follow status of the tag and then emits either the error or [Unit].
 */
suspend fun FlowCollector<Result<*, *>>.toggleGarveVioStatus(
    tagWithMetaData: TagWithMetaData,
    useCase: ToggleGarveVioStatusUseCase
) {
    emit(Result.EventScreenIdleState.INSTANCE)
    // The flag holds the current state, so false leads to subscribeToTag and true to
    // unsubscribeFromTag.
    val result = if (!tagWithMetaData.isSubscribed) {
        useCase.subscriptionsRepository.subscribeToTag(tagWithMetaData)
    } else {
        useCase.subscriptionsRepository.unsubscribeFromTag(tagWithMetaData)
    }

    when (result) {
        is ApiResultError -> emit(result.toResult())
        is ApiResultSuccess -> emit(Result.EventScreenDataState<Unit, ResponseErrorType.UnknownError>(Unit))
    }
}
