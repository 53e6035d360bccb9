package app.viewmodels

import com.example.networking.ResponseErrorType
import com.example.networking.TagVoteParam
import com.zalrenia.common.TagWithMetaData
import kotlin.reflect.typeOf

suspend fun TagProfileViewModel.voteTagCoroutine(data: TagWithMetaData) {
    tagsRepository.networkExecutor.executeRequest(
        "https://appserver.example/api/v1/tags/tag_vote",
        TagVoteParam(data.id.toString()),
        typeOf<Unit>(),
        ResponseErrorType.UnknownError::class,
        true,
        gf.t_2.c,
        f.n_2.f())

    // The vote call's own result is ignored; eligibility is fetched again so followStatusResult
    // shows the state after voting.
    val tagsVoteResponse = tagsRepository.canUserVote(data)
    followStatusResult.value = tagsVoteResponse.toResult()
}
