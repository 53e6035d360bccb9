/*
 * Casts the user's vote for a tag with a POST request through the tags repository's network
 * executor. It then reloads whether the user can vote and publishes that to followStatusResult.
 * The class form wraps this work so it can be launched.
 */
package app.viewmodels

import com.example.networking.ResponseErrorType
import com.example.networking.TagVoteParam
import com.zalrenia.common.TagWithMetaData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

suspend fun TagProfileViewModel.voteTagCoroutine(data: TagWithMetaData) {
    // The POST's returned outcome is discarded, so the screen learns the new state only from the
    // canUserVote call that follows.
    tagsRepository.networkExecutor.executeRequest<Unit, ResponseErrorType.UnknownError>(
        "https://appserver.example/api/v1/tags/tag_vote",
        TagVoteParam(data.id.toString()),
        typeOf<Unit>(),
        typeOf<ResponseErrorType.UnknownError>(),
        true,
        HttpMethod.Post,
        ParametersBuilder())

    val tagsVoteResponse = tagsRepository.canUserVote(data)
    followStatusResult.value = tagsVoteResponse.toResult()
}

/**
 * Launchable form of voteTagCoroutine.
 */
class VoteTagCoroutine(
    private val viewModel: TagProfileViewModel,
    private val data: TagWithMetaData,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { viewModel.voteTagCoroutine(data) }
}
