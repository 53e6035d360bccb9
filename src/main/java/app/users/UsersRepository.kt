/*
 * Wraps the backend's user endpoints: each suspend method sends one request through
 * networkRequestExecutor, or a fixed sequence of them, and returns the Outcome. Results that other
 * parts of the app observe are pushed into shared flows rather than returned: userState for the
 * fetched user and verifiedStatus for the combined login and verification state. Each successful
 * sign-in or registration stores the access and refresh tokens in settings. It then calls
 * refreshLoginAndVerifiedStatus, which runs both status checks, updates the IS_LOGGED_IN and
 * IS_VERIFIED keys and emits the combined result.
 */
package app.users

import app.event.Outcome
import app.event.Result
import app.event.SuspendableOutcomeBinding
import com.example.networking.AddFacebookTokenParamModel
import com.example.networking.GoogleSignInParam
import com.example.networking.NetworkRequestExecutor
import com.example.networking.RegisterEmailParam
import com.example.networking.ResponseErrorType
import com.zalrenia.common.FcmTokenBody
import com.zalrenia.common.RegisterResponse
import com.zalrenia.common.User
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import local.UserLocalDataSource
import prefs.PreferenceStore

/**
 * Repository class used to execute network operations related to the authenticated user.
 */
class UsersRepository(
    userLocalDataSource: UserLocalDataSource,
    val settings: PreferenceStore,
    val networkRequestExecutor: NetworkRequestExecutor
) {

    // public flows that represent dynamic data
    var userState = MutableSharedFlow<Result<User, ResponseErrorType.UnknownError>>(replay = 1)
    /**
     * Unlike userState, which replays its last value to new collectors, this flow and the two
     * below have no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    val loginStatus = MutableSharedFlow<Unit>()
    /**
     * Written in this class only by refreshLoginAndVerifiedStatus, for both success and failure.
     */
    val verifiedStatus = MutableSharedFlow<Outcome<LoginAndVerifiedStatus, ResponseErrorType.UnknownError>>()
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * Hands an OTP code read from an SMS to whoever collects eventFlow (the OTP screen).
     */
    fun setOtpCode(code: String) {
        // launch returns at once, so setOtpCode does not wait for the work, which runs on the main
        // dispatcher in a newly created scope.
        CoroutineScope(Dispatchers.Main).launch { SetOtpCodeLambda(this@UsersRepository, code)() }
    }

    /**
     * Pushes the result into userState instead of returning it; because that flow replays one
     * value, a screen that starts collecting later still receives the latest user or failure.
     */
    suspend fun fetchUser() {
        networkRequestExecutor.executeRequest<User, ResponseErrorType.UnknownError>(
            url = "https://appserver.example/api/v1/users/get_user",
            method = HttpMethod.Get
        ).also {
            // Each response produces exactly one emission: a Failure carrying the error, or the
            // user data wrapped for the screen.
            if (it is Outcome.ApiResultError) {
                userState.emit(Result.Failure(it.error))
            } else if (it is Outcome.ApiResultSuccess) {
                userState.emit(Result.EventScreenDataState(it.data))
            }
        }
    }

    /**
     * Fetches both the isVerified and the isLoggedIn response from the server and returns them.
     * If fetching either of them fails, null is returned.
     *
     * If the fetched values differ from what is currently stored in the cache, the cache is updated.
     */
    suspend fun getLoginAndVerifiedStatus(): LoginAndVerifiedStatus? {
        // The two requests run one after the other, and both are always sent even if the first
        // fails; isLoggedInWithData also stores IS_LOGGED_IN on success as a side effect.
        val isVerifiedOutcome = isUserVerified()
        val isLoggedInWithDataOutcome = isLoggedInWithData()
        return when (isVerifiedOutcome) {
            is Outcome.ApiResultError -> null // can't do much if this has errored, let's just error out
            is Outcome.ApiResultSuccess -> {
                when (isLoggedInWithDataOutcome) {
                    is Outcome.ApiResultError -> null // can't do much if this has errored, let's just error out

                    is Outcome.ApiResultSuccess -> {
                        val response = LoginAndVerifiedStatus(
                            isSuccessfullyLoggedIn = isLoggedInWithDataOutcome.data,
                            isSuccessfullyVerified = isVerifiedOutcome.data
                        )

                        // The default of false is never used, because both keys must exist before
                        // they are read. isLoggedInWithData has just saved IS_LOGGED_IN, so the
                        // stored login flag already matches the response here.
                        val cachedLoginStatusAndVerificationStatus = if (settings.contains("IS_LOGGED_IN") && settings.contains(
                                "IS_VERIFIED")) {
                            LoginAndVerifiedStatus(settings.getBoolean("IS_LOGGED_IN", false),
                                settings.getBoolean("IS_VERIFIED", false))
                        } else {
                            null
                        }

                        // If either key was absent, the cache is null and never equals the
                        // response, so both keys get written. Example: the server returns logged
                        // in true and verified true while IS_VERIFIED holds false; (true, true)
                        // differs from (true, false), so both are overwritten.
                        if (response != cachedLoginStatusAndVerificationStatus) {
                            settings.putBoolean("IS_LOGGED_IN", isLoggedInWithDataOutcome.data)
                            settings.putBoolean("IS_VERIFIED", isVerifiedOutcome.data)
                        }

                        response
                    }
                }
            }
        }
    }

    /**
     * Returned as is; nothing is cached and no flow is updated.
     */
    suspend fun isEligibleForReservation(): Outcome<Boolean, ResponseErrorType.UserError> {
        return networkRequestExecutor.executeRequest(
            url = "https://appserver.example/api/v1/users/is_eligible_for_reservation",
            method = HttpMethod.Get
        )
    }

    /**
     * Fetches if the user is logged in or not.
     */
    suspend fun isLoggedInWithData(): Outcome<Boolean, ResponseErrorType> {
        // Unlike isUserVerified, this writes IS_LOGGED_IN itself on success; an error leaves the
        // stored value untouched.
        return networkRequestExecutor.executeRequest<Boolean, ResponseErrorType>(
            url = "https://appserver.example/api/v1/users/is_logged_in",
            method = HttpMethod.Get
        ).also {
            if (it is Outcome.ApiResultSuccess) {
                settings.putBoolean("IS_LOGGED_IN", it.data)
            }
        }
    }

    /**
     * Fetches if the user is verified or not.
     */
    suspend fun isUserVerified(): Outcome<Boolean, ResponseErrorType?> {
        // Has no side effects; getLoginAndVerifiedStatus is what stores its result as IS_VERIFIED.
        return networkRequestExecutor.executeRequest<Boolean, ResponseErrorType?>(
            url = "https://appserver.example/api/v1/users/is_user_verified",
            method = HttpMethod.Get
        )
    }

    /**
     * Logs in with email and password.
     */
    suspend fun loginWithEmailAndPassword(email: String, password: String): Outcome<RegisterResponse, ResponseErrorType.UserError> {
        // An error is rewrapped in a new ApiResultError carrying the same error; a success returns
        // the original outcome.
        return when (val outcome = networkRequestExecutor.executeRequest<RegisterResponse, ResponseErrorType.UserError>(
            url = "https://appserver.example/api/v1/users/email_password_login",
            requestBody = RegisterEmailParam(
                email,
                password
            ),
            method = HttpMethod.Post
        )) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(outcome.error)
            is Outcome.ApiResultSuccess -> {
                // The tokens are saved before refreshLoginAndVerifiedStatus runs, so its status
                // requests come after the new session is stored. The refresh result goes to
                // verifiedStatus and does not change what this method returns.
                settings.putString("token", outcome.data.accessToken)
                settings.putString("refreshToken", outcome.data.refreshToken)
                refreshLoginAndVerifiedStatus()
                outcome
            }
        }
    }

    /**
     * A null from getLoginAndVerifiedStatus means one of the two requests failed. It becomes an
     * UnknownError, so collectors of verifiedStatus receive a value in both cases.
     */
    suspend fun refreshLoginAndVerifiedStatus() {
        val outcome: Outcome<LoginAndVerifiedStatus, ResponseErrorType.UnknownError> = when (val loginAndVerifiedStatus = getLoginAndVerifiedStatus()) {
            null -> Outcome.ApiResultError(ResponseErrorType.UnknownError("error fetching user login and verified status"))
            else -> Outcome.ApiResultSuccess(loginAndVerifiedStatus)
        }

        // Suspends until every current collector has received the value, which can delay the login
        // and registration methods that call this.
        verifiedStatus.emit(outcome)
    }

    /**
     * Creates a new user in the backend by registering email.
     */
    suspend fun registerWithEmail(email: String, password: String): Outcome<RegisterResponse, ResponseErrorType.UserError> {
        // Follows the same steps as loginWithEmailAndPassword and differs only in the endpoint.
        return when (val outcome = networkRequestExecutor.executeRequest<RegisterResponse, ResponseErrorType.UserError>(
            url = "https://appserver.example/api/v1/users/register_email",
            requestBody = RegisterEmailParam(
                email,
                password
            ),
            method = HttpMethod.Post
        )) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(outcome.error)
            is Outcome.ApiResultSuccess -> {
                settings.putString("token", outcome.data.accessToken)
                settings.putString("refreshToken", outcome.data.refreshToken)
                refreshLoginAndVerifiedStatus()
                outcome
            }
        }
    }

    /**
     * Logs in using FB credentials.
     * @param facebookAccessToken Contains Facebook access token.
     * @param userId FB userId.
     */
    suspend fun registerWithFacebook(facebookAccessToken: String, userId: String): Outcome<RegisterResponse, ResponseErrorType.UserError> {
        // Uses also instead of when, so the original outcome is returned in both cases. The
        // request model takes userId first and then the access token.
        return networkRequestExecutor.executeRequest<RegisterResponse, ResponseErrorType.UserError>(
            url = "https://appserver.example/api/v1/users/register_facebook",
            requestBody = AddFacebookTokenParamModel(
                userId,
                facebookAccessToken
            ),
            method = HttpMethod.Post
        ).also {
            if (it is Outcome.ApiResultSuccess) {
                settings.putString("token", it.data.accessToken)
                settings.putString("refreshToken", it.data.refreshToken)
                refreshLoginAndVerifiedStatus()
            }
        }
    }

    /**
     * Only the email is sent; the request carries no token from the sign-in provider.
     */
    suspend fun registerWithGoogle(email: String): Outcome<RegisterResponse, ResponseErrorType.UserError> {
        return when (val outcome = networkRequestExecutor.executeRequest<RegisterResponse, ResponseErrorType.UserError>(
            url = "https://appserver.example/api/v1/users/register_google",
            requestBody = GoogleSignInParam(
                email
            ),
            method = HttpMethod.Post
        )) {
            is Outcome.ApiResultError -> Outcome.ApiResultError(outcome.error)
            is Outcome.ApiResultSuccess -> {
                settings.putString("token", outcome.data.accessToken)
                settings.putString("refreshToken", outcome.data.refreshToken)
                refreshLoginAndVerifiedStatus()
                outcome
            }
        }
    }

    /**
     * Resends OTP verification code to user
     */
    suspend fun resendOtpCode(): Outcome<Map<String, Boolean>, ResponseErrorType.UserError?> {
        // The error type is nullable here, so an error case may carry null instead of a UserError.
        return networkRequestExecutor.executeRequest<Map<String, Boolean>, ResponseErrorType.UserError?>(
            url = "https://appserver.example/api/v1/users/resend_otp_code",
            method = HttpMethod.Post
        )
    }

    /**
     * Sends the user's FCM token to the server.
     */
    suspend fun updateFcmToken(token: String): Outcome<Unit, ResponseErrorType.UnknownError> {
        // Declared lateinit because the binding needs the coroutineContext, which exists only
        // inside coroutineScope.
        lateinit var receiver: SuspendableOutcomeBinding<RuntimeException>
        return coroutineScope {
            receiver = SuspendableOutcomeBinding(coroutineContext)
            with(receiver) {
                // the outcome of the request is not checked; success is always returned
                networkRequestExecutor.executeRequest<Unit, ResponseErrorType.UnknownError>(
                    url = "https://appserver.example/api/v1/users/set_fcm_token",
                    requestBody = FcmTokenBody(
                        token
                    ),
                    method = HttpMethod.Post
                )

                // As the last expression of with and coroutineScope, this becomes the method's
                // return value.
                Outcome.ApiResultSuccess(Unit)
            }
        }
    }
}
