package app.serialization

import io.ktor.client.request.HttpRequestBuilder

/** Turns a request body into its serialized form, or null when no converter takes it. */
fun interface ContentNegotiationPlugin {
    suspend fun transformBody(context: HttpRequestBuilder, body: Any): Any?
}
