package com.example.networking

import request.RequestSettings
import app.event.Outcome
import com.zalrenia.common.RegisterResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import jsonconfig.json
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import serialization.decodeJson
import serialization.serializerFor
import prefs.PreferenceStore

/**
 * A class responsible to execute network requests to the backend API.
 *
 * @property client The Ktor HTTP client used for making requests.
 * @property settings The storage manager for handling user preferences and tokens.
 */
class NetworkRequestExecutor(
    private val client: HttpClient,
    private val settings: PreferenceStore
) {
    /**
     * Executes a network request to the resource at the specified URL.
     *
     * @param urlString The URL string of the resource.
     * @param requestBody An optional request body, applicable to non-GET requests.
     * @param responseType The expected type of the successful response.
     * @param errorResponseType The expected type of the error response.
     * @param authorizedRequest Flag to indicate if the request requires authorization.
     * @param requestType The HTTP method of the request (GET, POST, etc.).
     * @param queryParameters Query parameters to include with the request.
     * @return An Outcome containing either the successful response or an error response.
     */
    @PublishedApi
    internal suspend fun <T: Any, G: ResponseErrorType?> execute(
        urlString: String,
        requestBody: Any?,
        responseType: KType,
        errorResponseType: KType,
        authorizedRequest: Boolean,
        requestType : HttpMethod,
        queryParameters: ParametersBuilder
    ) : Outcome<T, G> {
        // Any exception from building, sending or decoding is caught below and yields
        // Outcome.Err(null).
        try {
            val request = HttpRequestBuilder().apply {
                url(toBackendUrl(urlString))
                this.method = requestType

                // GET requests are sent without a body.
                if (requestType != HttpMethod.Get) {
                    // Non-GET requests always carry a body, an empty JSON object by default
                    setBody("{}")
                    if (requestBody != null) {
                        // Replaces the "{}" default with the encoded body, using the serializer
                        // chosen by serializerFor from the value itself.
                        setBody(json.encodeToString(serializerFor(requestBody, json.serializersModule), requestBody))
                    }
                }
                // Query parameters are added for every method, GET included.
                url {
                    parameters.appendAll(queryParameters.build())
                }
                if(authorizedRequest) {
                    var authHeader = settings.getStringOrNull("token")
                    // No stored token yet: register to obtain one
                    val isTokenExpired: Boolean = authHeader == null
                    // Registration runs only when no token is stored. A stored token is sent as
                    // is, and a stale one is handled by the 401 branch below.
                    if(isTokenExpired) {
                        val logInEndpoint = "https://appserver.example/api/v1/auth/register"
                        val params = RegisterRequestParams(
                            settings.getStringOrNull("firebaseAuthToken"),
                            settings.getStringOrNull("fcmToken")
                        )
                        // authorizedRequest = false keeps this nested call from entering the
                        // registration path again.
                        val accessTokenResponse = execute<RegisterResponse, ResponseErrorType>(
                            urlString = logInEndpoint,
                            requestBody = params,
                            responseType = typeOf<RegisterResponse>(),
                            errorResponseType = typeOf<ResponseErrorType>(),
                            authorizedRequest = false,
                            requestType = HttpMethod.Post,
                            queryParameters = ParametersBuilder()
                        )

                        // Tokens are saved only on success. Otherwise nothing is stored, and the
                        // next authorized call attempts registration again.
                        if (accessTokenResponse is Outcome.ApiResultSuccess) {
                            val tokenResponse = accessTokenResponse.data as RegisterResponse
                            authHeader = tokenResponse.accessToken
                            settings.putString("token", tokenResponse.accessToken)
                            settings.putString("refreshToken", tokenResponse.refreshToken)
                        } else {
                            return Outcome.ApiResultError(null)
                        }
                    }

                    headers.append(HttpHeaders.Authorization, "Bearer $authHeader")
                    // Set the language code
                    val languageCode = settings.getString("chosenlanguage", "en")
                    headers.append("X-Language-Code", languageCode)
                }
                contentType(ContentType.Application.Json)
            }

            val response = client.request(request)

            // The body is read as text once so that both the success and the error branches decode
            // from the same string.
            val serverResponseBody = response.body<String>()

            // Only exactly 200 counts as success. Every other status, other 2xx codes included, is
            // treated as an error.
            return when (response.status.value) {
                200 -> {
                    // Deserialize the server response which should be a JSON string
                    val successEntity = decodeJson(serverResponseBody, responseType)
                    Outcome.ApiResultSuccess(successEntity as T)
                }
                401 -> {
                    // Check in the server response if the token has expired
                    // If it has expired, refresh the token and retry the request
                    val responseError = decodeJson(serverResponseBody, typeOf<ResponseError>()) as ResponseError
                    val authError = ResponseErrorTypesKt.toResponseErrorType(responseError)
                    if (authorizedRequest && authError is ResponseErrorType.StaleTokenError) {
                        val refreshTokenEndpoint = "https://appserver.example/api/v1/auth/refresh_token"
                        val refreshToken = settings.getStringOrNull("refreshToken")
                            ?: return Outcome.ApiResultError(null)
                        val params = RefreshTokenParams(
                            refreshToken
                        )
                        // Sent without authorization, so no Authorization header or registration
                        // is involved.
                        val accessTokenResponse = execute<RefreshTokenResponse, ResponseErrorType.UserError>(
                            urlString = refreshTokenEndpoint,
                            requestBody = params,
                            responseType = typeOf<RefreshTokenResponse>(),
                            errorResponseType = typeOf<ResponseErrorType.UserError>(),
                            authorizedRequest = false,
                            requestType = HttpMethod.Post,
                            queryParameters = ParametersBuilder()
                        )

                        if (accessTokenResponse is Outcome.ApiResultSuccess) {
                            val tokenResponse = accessTokenResponse.data as RefreshTokenResponse
                            settings.putString("token", tokenResponse.accessToken)
                            // The original request is repeated with the same arguments and reads
                            // the newly stored token from settings.
                            settings.putString("refreshToken", tokenResponse.refreshToken)
                            // Retry the request
                            return  execute(
                                urlString = urlString,
                                requestBody = requestBody,
                                responseType = responseType,
                                errorResponseType = errorResponseType,
                                authorizedRequest = authorizedRequest,
                                requestType = requestType,
                                queryParameters = queryParameters
                            )

                        }

                    }
                    // Any other 401, or a failed refresh, ends with an error that carries no
                    // value.
                    return Outcome.ApiResultError(null)
                }
                else -> {
                    // Non-200 bodies are decoded as ResponseError and mapped through
                    // toResponseErrorType.
                    val responseError = decodeJson(serverResponseBody, typeOf<ResponseError>()) as ResponseError
                    val error = ResponseErrorTypesKt.toResponseErrorType(responseError)
                    Outcome.ApiResultError(error as G)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure ends in an error outcome without details
        }

        return Outcome.ApiResultError(null)
    }

    // The forms the callers use; each one sends its arguments to execute.

    /** Positional form (also called from Java with a Continuation as the last argument). */
    suspend fun <T: Any, G: ResponseErrorType?> executeRequest(
        url: String,
        requestBody: Any?,
        requestType: KType,
        returnType: KType,
        authenticated: Boolean,
        requestMethod: HttpMethod,
        queryParams: ParametersBuilder
    ): Outcome<T, G> = execute(url, requestBody, requestType, returnType, authenticated, requestMethod, queryParams)

    /** The event feed's form; its settings give the method. */
    suspend fun <T: Any, G: ResponseErrorType?> executeRequest(
        url: String,
        apiInfoBundle: Any?,
        type: KType,
        errorType: KType,
        loggable: Boolean,
        requestSettings: RequestSettings,
        queryParams: ParametersBuilder
    ): Outcome<T, G> = execute(url, apiInfoBundle, type, errorType, loggable, requestSettings.method, queryParams)

    /** The form that names the parameters' type first; its callers read the answer as a list of T. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("executeRequestWithParams")
    suspend fun <P, T, G: ResponseErrorType?> executeRequest(
        url: String,
        params: P?,
        responseType: KType,
        failureType: KType,
        prependLocalHost: Boolean,
        method: HttpMethod,
        parameters: ParametersBuilder
    ): Outcome<MutableList<T>, G> = execute<Any, G>(url, params, responseType, failureType, prependLocalHost, method, parameters) as Outcome<MutableList<T>, G>

    suspend fun <T: Any, G: ResponseErrorType?> request(
        url: String,
        params: Any?,
        responseType: KType,
        failureType: KType,
        prependLocalHost: Boolean,
        method: HttpMethod,
        parameters: ParametersBuilder
    ): Outcome<T, G> = execute(url, params, responseType, failureType, prependLocalHost, method, parameters)

    /** Authorized request whose response and error types are the type arguments. */
    suspend inline fun <reified T: Any, reified G: ResponseErrorType?> executeRequest(
        url: String,
        requestBody: Any? = null,
        method: HttpMethod
    ): Outcome<T, G> = execute(url, requestBody, typeOf<T>(), typeOf<G>(), true, method, ParametersBuilder())

    suspend inline fun <reified T: Any, reified G: ResponseErrorType?> executeRequest(
        serverUrl: String,
        httpMethod: HttpMethod,
        shouldAuthorize: Boolean,
        queryParams: ParametersBuilder = ParametersBuilder(),
        bodyParams: Any? = null
    ): Outcome<T, G> = execute(serverUrl, bodyParams, typeOf<T>(), typeOf<G>(), shouldAuthorize, httpMethod, queryParams)
}

/**
 * The one setting that says where the backend is: the system property "ski.backend.url"
 * (default http://127.0.0.1:18080, the stand-in server in stubs/backend). Requests to any of the
 * backend hosts the app names go there, with their paths and queries kept.
 */
private val backendHosts = setOf("appserver.example", "api.service.example", "backend.example", "appserver.eventhost.example",
    // the app's own reservation page (ReserveNowFragment, BookSlotFragment), served by its backend
    "tickets.example")

internal fun toBackendUrl(urlString: String): String {
    val url = Url(urlString)
    if (url.host !in backendHosts) return urlString
    val backend = Url(System.getProperty("ski.backend.url", "http://127.0.0.1:18080"))
    return URLBuilder(url).apply {
        protocol = backend.protocol
        host = backend.host
        port = backend.port
    }.buildString()
}