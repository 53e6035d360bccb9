/*
 * Runs a plugin's body transformation as a request pipeline step, and swaps the pipeline subject
 * for the transformed body when there is one.
 */
package app.serialization

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

class ContentNegotiationInstallLambda(private val plugin: ContentNegotiationPlugin) {
    suspend operator fun invoke(pipelineContext: PipelineContext<Any, HttpRequestBuilder>, subject: Any) {
        // If transformBody returns null, the step returns without proceedWith and the subject is
        // left as it was.
        val transformed =
            plugin.transformBody(pipelineContext.context, pipelineContext.subject) ?: return
        pipelineContext.proceedWith(
            transformed
        )
    }
}
