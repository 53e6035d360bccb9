/*
 * Wraps authorized calls to a subscription server for tags and events. Each method passes a URL,
 * an HTTP method and either query or body parameters to the shared NetworkRequestExecutor, then
 * reshapes the Outcome it gets back. Read calls return the server's data. Write calls discard the
 * response map and return a fixed Boolean: true after subscribing and false after unsubscribing,
 * so the caller can store the result as the new subscribed state. Error values are passed back to
 * the caller in every method, and the class holds no state beyond the executor.
 */
package app.subscriptions

import app.event.Event
import app.event.Outcome
import com.example.networking.EventIdParamModel
import com.example.networking.NetworkRequestExecutor
import com.example.networking.ResponseErrorType
import com.example.networking.TagIdParamModel
import com.zalrenia.common.TagWithMetaData
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

class SubscriptionsRepository(
    private val networkRequestExecutor: NetworkRequestExecutor,
) {

    suspend fun getTagsUserIsSubscribedTo(): Outcome<List<TagWithMetaData>, ResponseErrorType.UnknownError> {
        // The error branch returns the executor's result object itself. The success branch wraps
        // the same list in a new success value of the declared type.
        return when (
            val results =
                networkRequestExecutor.executeRequest<List<TagWithMetaData>, ResponseErrorType.UnknownError>(
                    serverUrl = "https://appserver.example/api/v1/tags/subscribed",
                    httpMethod = HttpMethod.Get,
                    shouldAuthorize = true,
                )
        ) {
            is Outcome.ApiResultError -> results
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(results.data)
        }
    }

    suspend fun getSubscribedStateForTags(tagIds: List<Long>): Outcome<List<TagWithMetaData>, ResponseErrorType.UnknownError> {
        return when (
            val results =
                networkRequestExecutor.executeRequest<List<TagWithMetaData>, ResponseErrorType.UnknownError>(
                    serverUrl = "https://appserver.example/api/v1/tags/specific",
                    httpMethod = HttpMethod.Get,
                    shouldAuthorize = true,
                    queryParams = ParametersBuilder().apply {
                        // appendAll repeats the tagId key once per id, so ids 3 and 7 produce two
                        // tagId entries with the values "3" and "7".
                        appendAll("tagId", tagIds.map { it.toString() })
                    }
                )
        ) {
            is Outcome.ApiResultError -> results
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(results.data)
        }
    }

    suspend fun isSubscribed(event: Event): Outcome<Boolean, ResponseErrorType.UnknownError> {
        val params = ParametersBuilder().apply {
            // The event is identified to the server by its uid, sent as a decimal string.
            append("eventId", event.uid.toString())
        }

        val results = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
            serverUrl = "https://appserver.example/api/v1/events/is_subscribed",
            httpMethod = HttpMethod.Get,
            shouldAuthorize = true,
            queryParams = params,
        )

        // On success, the answer is the first value in the returned map, whatever its key. An
        // empty map makes first() throw NoSuchElementException.
        return when (results) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(results.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(results.data.values.toList().first())
        }
    }

    suspend fun subscribeToEvent(eventId: Long): Outcome<Boolean, ResponseErrorType.UnknownError> {
        val results = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
            serverUrl = "https://appserver.example/api/v1/events/subscribe",
            httpMethod = HttpMethod.Post,
            bodyParams = EventIdParamModel(eventId),
            shouldAuthorize = true,
        )

        // The response map is ignored, and success is reported as true, meaning the event is now
        // subscribed.
        return when (results) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(results.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(true)
        }
    }

    suspend fun subscribeToTag(tag: TagWithMetaData): Outcome<Boolean, ResponseErrorType.UnknownError> {
        // Only the tag's id is sent in the body; the rest of its metadata is not used.
        val results = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
            serverUrl = "https://appserver.example/api/v1/tags/subscribe",
            httpMethod = HttpMethod.Post,
            bodyParams = TagIdParamModel(tag.id),
            shouldAuthorize = true,
        )

        return when (results) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(results.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(true)
        }
    }

    suspend fun unsubscribeFromEvent(eventId: Long): Outcome<Boolean, ResponseErrorType.UnknownError> {
        val results = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
            serverUrl = "https://appserver.example/api/v1/events/unsubscribe",
            httpMethod = HttpMethod.Post,
            bodyParams = EventIdParamModel(eventId),
            shouldAuthorize = true,
        )

        // false here is the new subscribed state, not a failure; failures come back only as
        // ApiResultError.
        return when (results) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(results.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(false)
        }
    }

    suspend fun unsubscribeFromTag(tag: TagWithMetaData): Outcome<Boolean, ResponseErrorType.UnknownError> {
        val results = networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UnknownError>(
            serverUrl = "https://appserver.example/api/v1/tags/unsubscribe",
            httpMethod = HttpMethod.Post,
            bodyParams = TagIdParamModel(tag.id),
            shouldAuthorize = true,
        )

        // As with events, success returns false as the tag's new state, and the response body is
        // not read.
        return when (results) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(results.error)
            is Outcome.ApiResultSuccess -> Outcome.ApiResultSuccess(false)
        }
    }
}
