package request

import io.ktor.http.HttpMethod

/** How a backend request is sent; the event feed's requests use DEFAULT, a GET. */
enum class RequestSettings(val method: HttpMethod) {
    DEFAULT(HttpMethod.Get)
}
