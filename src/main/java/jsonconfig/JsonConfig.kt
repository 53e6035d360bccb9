package jsonconfig

import kotlinx.serialization.json.Json

/**
 * The Json instance used for every request and response body of the backend API. Keys the app
 * does not know are skipped when decoding.
 */
val json: Json = Json {
    ignoreUnknownKeys = true
}
