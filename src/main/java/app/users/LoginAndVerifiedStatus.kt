package app.users

/** Whether the user is logged in and whether the user is verified, as the backend reports them. */
data class LoginAndVerifiedStatus(
    val isSuccessfullyLoggedIn: Boolean,
    val isSuccessfullyVerified: Boolean
)
