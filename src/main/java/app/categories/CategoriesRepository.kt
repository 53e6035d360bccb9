/*
 * Loads the category list once and publishes its state on a shared flow that keeps only the latest
 * value. initializeIfShould returns at once if anything was already published. Otherwise it emits
 * an idle state, runs an authenticated GET, and then emits either a Failure or the data.
 */
package app.categories

import app.viewmodels.idleState
import app.event.Outcome
import app.event.Result
import app.event.Result.EventScreenDataState
import app.event.Result.EventScreenIdleState
import app.event.Result.Failure
import com.example.networking.NetworkRequestExecutor
import com.example.networking.ResponseErrorType
import com.zalrenia.common.Category
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoriesRepository(private val networkRequestExecutor: NetworkRequestExecutor) {

    /**
     * The replay buffer of one lets a new collector get the last state at once, and replayCache
     * also marks that loading has started.
     */
    val categories = MutableSharedFlow<Result<List<Category>, ResponseErrorType.UnknownError>>(
        1
    )

    suspend fun initializeIfShould() {
        // Any earlier emission, whether the idle state, a Failure or data, makes later calls
        // return without sending another request.
        if (categories.replayCache.isNotEmpty()) return
        categories.emit(
            idleState()
        )
        val result: Outcome<List<Category>, ResponseErrorType.UnknownError> =
            networkRequestExecutor.executeRequest(
                url = "https://appserver.example/api/v1/categories",
                requestBody = null,
                requestType = typeOf<List<Category>>(),
                returnType = typeOf<ResponseErrorType.UnknownError>(),
                authenticated = true,
                requestMethod = HttpMethod.Get,
                queryParams = ParametersBuilder()
            )
        when (result) {
            is Outcome.ApiResultError -> {
                // The error replaces the idle state as the single replayed value.
                categories.emit(Failure(result.error))
            }
            is Outcome.ApiResultSuccess -> {
                categories.emit(EventScreenDataState(result.data))
            }
        }

    }
}
